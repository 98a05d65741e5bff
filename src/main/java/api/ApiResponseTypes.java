/*
 * Static registry from a request key to the response class that key's reply is parsed into. The
 * map is filled once in the static initializer when the class loads and is read through
 * getResponseType; keys are exact, case-sensitive strings, and several keys share one response
 * class.
 */
package api;

import com.pellero.palmesh.biz.http.dto.AICreateStoryResp;
import com.pellero.palmesh.biz.http.dto.AlbumInfoResp;
import com.pellero.palmesh.biz.http.dto.AlbumListResp;
import com.pellero.palmesh.biz.http.dto.CodeResp;
import com.pellero.palmesh.biz.http.dto.CreateIMGroupResp;
import com.pellero.palmesh.biz.http.dto.ImUserSigGenResp;
import com.pellero.palmesh.biz.http.dto.LocalStoryDeleteStatusResp;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.biz.http.dto.QueryDialogueResp;
import com.pellero.palmesh.biz.http.dto.RecentPlayStoryResp;
import com.pellero.palmesh.biz.http.dto.RefreshTokenResp;
import com.pellero.palmesh.biz.http.dto.RobotBindInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotBindResp;
import com.pellero.palmesh.biz.http.dto.RobotConfigUpdateResp;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotEditResp;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberResp;
import com.pellero.palmesh.biz.http.dto.RobotUnBindResp;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeResp;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeStatusResp;
import com.pellero.palmesh.biz.http.dto.RobotUseDurationQueryResp;
import com.pellero.palmesh.biz.http.dto.VelroToStatusResp;
import com.pellero.palmesh.biz.http.dto.StoryListResp;
import com.pellero.palmesh.biz.http.dto.StoryLocalQueryResp;
import com.pellero.palmesh.biz.http.dto.WelneZoStatusResp;
import com.pellero.palmesh.biz.http.dto.UserInfoResp;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;

import java.util.HashMap;
import java.util.Map;

/**
 * 返回类型映射
 * 请求的Key，相应返回类型
 */
public class ApiResponseTypes {
    /**
     * A plain HashMap that is public and mutable, so any code can add or replace entries; it has
     * no synchronization, so writes made after class loading are not coordinated with concurrent
     * reads.
     */
    public static Map<String, Class> responseTypes = new HashMap<>();

    static {
        // Each put overwrites any earlier value for the same key, so a key listed twice would keep
        // only its last class; every key below is listed once.
        responseTypes.put("code", CodeResp.class);
        responseTypes.put("login", LoginResp.class);
        // phone_bind reuses LoginResp, so it parses into the same type as login.
        responseTypes.put("phone_bind", LoginResp.class);
        // user_robot_list and robot_bind_info both map to RobotBindInfoResp.
        responseTypes.put("user_robot_list", RobotBindInfoResp.class);
        responseTypes.put("robot_bind_admin", RobotBindResp.class);
        responseTypes.put("robot_edit", RobotEditResp.class);
        responseTypes.put("robot_unbind", RobotUnBindResp.class);
        responseTypes.put("robot_upgrade", RobotUpgradeResp.class);
        responseTypes.put("version_update", VersionUpdateResp.class);
        responseTypes.put("robot_upgrade_status", RobotUpgradeStatusResp.class);
        responseTypes.put("robot_config_update", RobotConfigUpdateResp.class);
        responseTypes.put("im_sig_gen", ImUserSigGenResp.class);
        responseTypes.put("story_album_query", AlbumListResp.class);
        responseTypes.put("story_query", StoryListResp.class);
        responseTypes.put("story_last_play", RecentPlayStoryResp.class);
        responseTypes.put("aigc_story_query", AICreateStoryResp.class);
        responseTypes.put("story_play_status_query", WelneZoStatusResp.class);
        responseTypes.put("robot_invite_member", RobotInviteMemberResp.class);
        // robot_bind_member shares RobotBindResp with robot_bind_admin.
        responseTypes.put("robot_bind_member", RobotBindResp.class);
        // Both download status keys, this one and target_story_download_status, map to
        // VelroToStatusResp.
        responseTypes.put("story_download_status_query", VelroToStatusResp.class);
        responseTypes.put("local_story_query", StoryLocalQueryResp.class);
        responseTypes.put("local_story_delete_status", LocalStoryDeleteStatusResp.class);
        responseTypes.put("robot_invite_info", RobotInviteInfoResp.class);
        // wx_bind, wx_unbind and user_edit all resolve to UserInfoResp.
        responseTypes.put("wx_bind", UserInfoResp.class);
        responseTypes.put("wx_unbind", UserInfoResp.class);
        responseTypes.put("user_edit", UserInfoResp.class);
        responseTypes.put("query_dialogue", QueryDialogueResp.class);
        responseTypes.put("robot_use_duration_query", RobotUseDurationQueryResp.class);
        responseTypes.put("query_album_info", AlbumInfoResp.class);
        responseTypes.put("target_story_download_status", VelroToStatusResp.class);
        responseTypes.put("robot_device_info", RobotDeviceInfoResp.class);
        responseTypes.put("robot_bind_info", RobotBindInfoResp.class);
        responseTypes.put("create_im_group", CreateIMGroupResp.class);
        responseTypes.put("refresh_user_token", RefreshTokenResp.class);
    }

    /**
     * Returns the registered class for an exact key; an unknown key, or null, returns null because
     * no null key is stored, so callers get no type rather than an error.
     */
    public static Class getResponseType(String key) {
        return responseTypes.get(key);
    }
}
