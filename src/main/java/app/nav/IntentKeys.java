/*
 * String keys for Intent extras passed between screens, grouped in one interface so sender and
 * receiver use the same constant.
 */
package app.nav;

public interface IntentKeys {

    String USERINFO = "userinfo";
    String LOGIN_RESP = "login_resp";
    String ALBUM = "album";
    String ALBUM_ID = "album_id";
    String ALBUM_TYPE = "album_type";
    String PLAY_STORY_ID = "play_story_id";
    String RECENT_PLAY_STORY = "recent_play_story";
    String MEMBER_INVITE_RESP = "member_invite_resp";
    String PHONE = "phone";
    String RESULT = "result";
    String INVITE_CODE = "invite_code";
    /**
     * WEB_URL and PAGE_TITLE are the pair WebPages puts when it opens the common web screen.
     */
    String WEB_URL = "web_url";
    String PAGE_TITLE = "page_title";
    String VERSION_UPDATE_RESP = "version_update_resp";
    String DATA_PREPARE_TYPE = "data_prepare_type";
    String DATA_PREPARE_INPUT = "data_prepare_input";
    /**
     * Unlike the other keys, this value is upper-case and matches its constant name.
     */
    String INTENT_PUSH_MESSAGE = "INTENT_PUSH_MESSAGE";
    String PUSH_MESSAGE_EXT = "push_message_ext";
    String SWITCH_TAB = "switch_tab";

    String AIGC_STORY = "aigc_story";

    String DAY = "day";

    String ROBOT="robot";

    String EXT ="ext";
}
