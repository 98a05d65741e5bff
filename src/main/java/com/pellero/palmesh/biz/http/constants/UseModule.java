package com.pellero.palmesh.biz.http.constants;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum UseModule   {
    AIGC("故事创作"), // 故事创作
    QUESTION_BREAK("答题闯关"), // 答题闯关
    CHAT("聊天"), // 聊天对话
    ASK("百科问答"), // 百科问答
    LISTEN_STORY("听故事"), // 听故事
    STORY_ANSWER("听故事答题"), // 听故事答题
    PASS_CHAT("传话筒"), // 传话筒
    PLAY_GAME("玩游戏"), // 玩游戏
    OPEN_ROBOT("开机"), // 开机
    CLOSE_ROBOT("关机"), // 关机
    CHANGE_ROLE("更换角色"), // 更换角色
    ;

    private String name;
}
