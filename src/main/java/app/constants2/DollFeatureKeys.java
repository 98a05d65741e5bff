package app.constants2;

/**
 * 玩偶功能键常量
 */
public interface DollFeatureKeys {

    /**
     * 详细信息，玩偶功能键
     */
    String DESCRIPTION = "description";

    /**
     * 建议，玩偶功能键
     */
    String ADVISE = "advise";

    /**
     * 联系方式，玩偶功能键
     */
    String CONTACT = "contact";

    /**
     * 关于，玩偶功能键
     */
    String ABOUT = "about";

    /**
     * 更多，玩偶功能键
     */
    String MORE = "more";

    /**
     * 听听故事，玩偶功能键
     */
    String LISTEN_STORY = "listen_story";

    /**
     * 闯关聊天，玩偶功能键
     */
    String PASS_CHAT = "pass_chat";

    /**
     * 最近播放，玩偶功能键
     */
    String RECENT_PLAY = "recent_play";

    /**
     * 积分，玩偶功能键
     */
    String INTEGRAL = "integral";

    /**
     * 添加玩偶，玩偶功能键
     */
    String ADD_DOLL = "add_doll";

    /**
     * 成长报告，玩偶功能键
     */
    String GROW_REPORT = "grow_report";

    /**
     * 使用记录，玩偶功能键
     */
    String USE_RECORD = "use_record";

    /**
     * 对话，玩偶功能键
     */
    String DIALOGUE = "dialogue";

    /**
     * 唤醒，玩偶功能键
     */
    String WAKE_UP = "wake_up";

    /**
     * wifi设置，玩偶功能键
     */
    String WIFI_SET = "wifi_set";

    /**
     * 固件升级，玩偶功能键
     */
    String FIRMWARE_UPGRADE = "firmware_upgrade";

    /**
     * 关机，玩偶功能键
     */
    String SHUT_DOWN = "shut_down";

    /**
     * 休眠设置，玩偶功能键
     */
    String SLEEP_SET = "sleep_set";

    /**
     * 玩偶信息，玩偶功能键
     */
    String DOLL_INFO = "doll_info";

    /**
     * 孩子信息，玩偶功能键
     */
    String CHILD_INFO = "child_info";

    /**
     * 本地存储，玩偶功能键
     */
    String LOCAL_STORAGE = "local_storage";

    /**
     * 解绑玩偶，玩偶功能键
     */
    String UNBIND_DOLL = "unbind_doll";

    /**
     * 绑定成员，玩偶功能键
     */
    String BIND_MEMBER = "bind_member";

    /**
     * 地图书，玩偶功能键
     */
    String MAP_BOOK = "map_book";

    /**
     * 退出登录，玩偶功能键
     */
    String LOGOUT = "logout";

    /**
     * 设备监测，玩偶功能键
     */
    String DEVICE_MONITOR = "device_monitor";

    /**
     * 添加设备监测，玩偶功能键
     */
    String ADD_DEVICE_MONITOR = "add_device_monitor";

    /**
     * debug灯效，玩偶功能键
     */
    String DEBUG_DEVICE_LIGHT = "debug_device_light";
    /**
     * debug环境，玩偶功能键
     */
    String DEBUG_ENV = "debug_env";

    /**
     * 问答，玩偶功能键
     */
    String QUESTION = "qustion";

}
