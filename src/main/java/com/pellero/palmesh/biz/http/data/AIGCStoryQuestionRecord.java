/*
 * One question-and-answer exchange, with Lombok accessors and helpers that turn raw fields into
 * display text and an icon. formatAnswerResult shows a placeholder for an empty answer,
 * formatRobotAnswer builds and caches a prefixed assistant reply, and getAnswerResultTagImageId
 * picks an icon from answerResult.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.R;
import com.pellero.palmesh.utils.TextFormatUtils;

import lombok.Data;

/**
 * AIGC对话记录实体(对接POJO)
 */
@Data
@Keep
public class AIGCStoryQuestionRecord {
    // ID
    private String id;
    // 名称
    private String name;
    // 问题
    private String question;
    // 答案
    private String answer;
    // 回答结果
    private String answerResult;
    // 助手回答
    private String assistantAnswer;
    // 是否有答案
    private boolean hasAnswer;
    // 故事类型
    private String storyType;
    // 创建时间
    private long createdDate;
    // 格式化机器人回答内容
    private String formatRobotAnswer;

    /**
     * 格式化回答结果
     */
    public String formatAnswerResult() {
        if (TextFormatUtils.isEmpty(answer)) {
            return "未回复";
        } else {
            return answer;
        }
    }

    /**
     * 格式化机器人回答内容
     */
    public String formatRobotAnswer() {
        // The text is cached on first call, so later changes to assistantAnswer appear only after
        // this field is set back to null.
        if (formatRobotAnswer == null) {
            if (TextFormatUtils.isEmpty(assistantAnswer)) {
                formatRobotAnswer = "";
            } else {
                formatRobotAnswer = String.format("播播机：%s", assistantAnswer);
            }
        }
        return formatRobotAnswer;
    }

    /**
     * 获取结果标识图片
     */
    public int getAnswerResultTagImageId() {
        // Any value other than exactly RIGHT, including null, gets the wrong-answer icon.
        if ("RIGHT".equals(answerResult)) {
            return R.drawable.ic_aigc_answer_right;
        } else {
            return R.drawable.ic_aigc_answer_wrong;
        }
    }
}
