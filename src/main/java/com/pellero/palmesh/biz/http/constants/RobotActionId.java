/*
 * Robot action identifiers, each carrying a Chinese display name returned by getActionName.
 */
package com.pellero.palmesh.biz.http.constants;

public enum RobotActionId  {
    OPEN_ROBOT("开机"), // 开机
    CLOSE_ROBOT("关机"), // 关机
    LISTEN_STORY("听故事"), // 听故事
    PUZZLE_GAME("益智游戏"), // 益智游戏
    CHANGE_ROLE("更换角色"), // 更换角色
    PASS_QUESTION("答题闯关"), // 答题闯关
    HABIT_FORMATION("习惯养成"), // 习惯养成
    CHAT("聊天对话"), // 聊天对话
    ;

     /**
      * Set once in the constructor and only read afterwards.
      */
     private String actionName;

    RobotActionId(String actionName){
        this.actionName=actionName;
    }

    public String getActionName(){
        return actionName;
    }
}
