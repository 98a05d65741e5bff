/*
 * Game content entry with Lombok accessors; Gson reads its book metadata and update status from
 * the JSON keys gameBook and robotGameUpdateStatus, and two helpers derive flags from that status.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.pellero.palmesh.biz.http.constants.GameBookUpdateStatus;

import lombok.Data;

/**
 * 游戏内容
 */
@Data
@Keep
public class GameBook {
    @SerializedName("gameBook")
    private MetaBook book;
    @SerializedName("robotGameUpdateStatus")
    private GameBookUpdateStatus updateStatus;
    // 进度
    private float progress;
    // 预计升级完成时间
    private String estimatedUpgradeTime;
    // 升级内容
    private String updateContent;

    /**
     * 是否有升级版本
     */
    public boolean hasUpdateVersion() {
        // A null, NO_UPDATE or UPDATE_SUCCESS status means no update; every other status,
        // including WAIT and UPDATING, counts as one.
        return updateStatus != null && updateStatus != GameBookUpdateStatus.NO_UPDATE && updateStatus != GameBookUpdateStatus.UPDATE_SUCCESS;
    }

    /**
     * 是否正在升级中
     */
    public boolean inUpdateProgress() {
        // A null status yields false.
        return updateStatus == GameBookUpdateStatus.UPDATING || updateStatus == GameBookUpdateStatus.WAIT;
    }

    @Data
    @Keep
    public static class MetaBook {
        // 封面URL
        private String picUrl;
        // 名称
        private String name;
        // 内容code
        private String code;
    }
}
