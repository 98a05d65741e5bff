/*
 * Update states of a game book, each carrying a Chinese display label read through the
 * Lombok-generated getName().
 */
package com.pellero.palmesh.biz.http.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum GameBookUpdateStatus {
    WAIT("升级准备中..."), // 升级准备中...
    UPDATE_SUCCESS("更新成功"), // 更新成功
    NO_UPDATE("无更新"), // 无更新
    NEED_UPDATE("待更新"),//待更新
    UPDATING("正在更新"),//正在更新
    UPDATE_ERROR("更新异常");//更新异常

    private final String name;
}
