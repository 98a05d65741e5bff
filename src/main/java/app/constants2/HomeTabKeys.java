package app.constants2;

/**
 * 主页Tab键常量
 */
public interface HomeTabKeys {

    /**
     * 更多，主页Tab键
     */
    String MORE = "more";

    /**
     * 主页，主页Tab键
     */
    String HOME = "home";

    /**
     * 成长，主页Tab键
     */
    String GROW = "grow";

    /**
     * 声音设置，主页Tab键
     */
    String VOICE_SET = "voice_set";

    /**
     * 玩偶设置，主页Tab键
     */
    String DOLL_SET = "doll_set";

}
