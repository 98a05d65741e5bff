/*
 * Serializable push payload that pairs a PushMessageType with a raw ext string, plus four nested
 * Lombok models for type-specific details. Each nested class is a standalone serializable model
 * with a builder, and nothing here converts ext into one of them.
 */
package com.pellero.palmesh.biz.push.ext;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PushMessageExt implements Serializable {

    private PushMessageType type;
    private String ext;

    @Keep
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PassChatExt implements Serializable {
        private String robotSn;
        private String fromUserId;
        /**
         * Lombok drops the "is" prefix for boolean fields, so the accessors are isChild() and
         * setChild(), while the builder method stays isChild().
         */
        private boolean isChild;
    }


    @Keep
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class OperateMessageExt implements Serializable {
        /**
         * 跳转的用户操作活动配置id
         */
        private String activityId;

        /**
         * H5 地址
         */
        private String h5Url;


    }

    @Keep
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class WeekEvvaRiaExt implements Serializable {
        /**
         * 跳转的成长周报日期
         */
        private String day;
        /**
         * 跳转的成长周报周数
         */
        private String yearWeek;
        /**
         * 当前选中机器人
         */
        private String robotSn;


    }

    /**
     * Holds the same day and robotSn strings as WeekEvvaRiaExt, but without yearWeek.
     */
    @Keep
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DayEvvaRiaExt implements Serializable {
        /**
         * 跳转的成长日报日期
         */
        private String day;
        /**
         * 当前选中机器人
         */
        private String robotSn;


    }
}
