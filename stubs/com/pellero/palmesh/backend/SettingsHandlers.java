/*
 * Stand-in for the maker's backend server: the doll-settings calls (members and invites, device
 * info, editing the doll and its child, hobby tags, the doll's config, firmware upgrade).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each call works on the doll of robotSn as BackendState keeps it, and only for its members.
 */
public class SettingsHandlers {
    public static final long INVITE_TTL_SECONDS = 24 * 3600L;
    public static final String INVITE_PREFIX = "exampleapp://invite?code=";
    /** The hobby tags every doll is offered. */
    public static final String[] DEFAULT_HOBBY_TAGS = {"画画", "唱歌", "跳舞", "阅读", "运动", "积木"};
    /** Each upgrade status call moves a running upgrade on by this much progress. */
    public static final int PROGRESS_STEP = 100;

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;

        // UnbindMemberReq{robotSn, memberId}: only the admin removes, and not himself.
        backend.register("robot_unbind_member", true, call -> {
            String sn = memberDoll(state, call);
            JsonObject doll = state.dolls.get(sn);
            if (!call.user.userId.equals(string(doll, "adminId"))) {
                throw new BackendServer.BizError("6003", "只有管理员可以解绑成员");
            }
            String memberId = call.string("memberId");
            if (call.user.userId.equals(memberId) || !state.dollMembers.get(sn).remove(memberId)) {
                throw new BackendServer.BizError("6004", "该用户不是设备成员");
            }
            syncMembers(state, sn);
            return null;
        });

        // RobotInviteMemberReq{robotSn, invitePhone} -> RobotInviteMemberResp{qrContent, expire seconds}
        backend.register("robot_invite_member", true, call -> {
            String sn = memberDoll(state, call);
            String phone = call.string("invitePhone");
            if (phone == null || phone.isEmpty()) {
                throw new BackendServer.BizError("4001", "手机号不能为空");
            }
            BackendState.User invited = state.usersByPhone.get(phone);
            if (invited != null && state.dollMembers.get(sn).contains(invited.userId)) {
                throw new BackendServer.BizError("6005", "该用户已是设备成员");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject invite = new JsonObject();
            invite.addProperty("robotSn", sn);
            invite.addProperty("invitePhone", phone);
            invite.addProperty("inviterId", call.user.userId);
            invite.addProperty("expiresAt", state.now() + INVITE_TTL_SECONDS * 1000L);
            state.invites.put(code, invite);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("qrContent", INVITE_PREFIX + code);
            resp.put("expire", INVITE_TTL_SECONDS);
            return resp;
        });

        // RobotDeviceInfoReq{robotSn} -> RobotDeviceInfoResp: what the doll last reported.
        backend.register("robot_device_info", true, call -> {
            JsonObject doll = state.dolls.get(memberDoll(state, call));
            JsonObject resp = new JsonObject();
            for (String name : new String[]{"btMac", "charging", "config", "power", "rssi", "storage", "version", "wifiMac", "wifiName"}) {
                if (doll.has(name)) {
                    resp.add(name, doll.get(name));
                }
            }
            return resp;
        });

        // RobotEditReq{robotSn, robotName, relation, child} -> RobotEditResp{robot}: the fields sent replace the doll's.
        backend.register("robot_edit", true, call -> {
            JsonObject doll = state.dolls.get(memberDoll(state, call));
            if (call.data.has("robotName") && !call.data.get("robotName").isJsonNull()) {
                doll.add("name", call.data.get("robotName"));
            }
            if (call.string("relation") != null) {
                state.memberRelations.put(string(doll, "sn") + "/" + call.user.userId, call.string("relation"));
            }
            if (call.data.has("child") && call.data.get("child").isJsonObject()) {
                JsonObject child = doll.has("child") && doll.get("child").isJsonObject() ? doll.getAsJsonObject("child") : new JsonObject();
                for (Map.Entry<String, JsonElement> field : call.data.getAsJsonObject("child").entrySet()) {
                    child.add(field.getKey(), field.getValue());
                }
                if (!child.has("id")) {
                    child.addProperty("id", string(doll, "sn") + "-child");
                }
                doll.add("child", child);
            }
            JsonObject resp = new JsonObject();
            resp.add("robot", DollBindHandlers.robotFor(state, string(doll, "sn"), call.user.userId));
            return resp;
        });

        // CalteLioReq{robotSn} -> CalteLioResp{tags}: the shared tags, then the doll's own.
        backend.register("robot_hobby_query", true, call -> {
            String sn = memberDoll(state, call);
            JsonArray tags = new JsonArray();
            for (String tag : DEFAULT_HOBBY_TAGS) {
                tags.add(tag(tag, "DEFAULT"));
            }
            for (String tag : state.hobbyTags.getOrDefault(sn, new ArrayList<>())) {
                tags.add(tag(tag, "CUSTOM"));
            }
            JsonObject resp = new JsonObject();
            resp.add("tags", tags);
            return resp;
        });

        // AddCalteLioReq{robotSn, tag}: a tag of the doll's own.
        backend.register("robot_hobby_add", true, call -> {
            String sn = memberDoll(state, call);
            String tag = call.string("tag");
            if (tag == null || tag.trim().isEmpty()) {
                throw new BackendServer.BizError("4001", "标签不能为空");
            }
            List<String> own = state.hobbyTags.computeIfAbsent(sn, key -> new ArrayList<>());
            if (own.contains(tag) || java.util.Arrays.asList(DEFAULT_HOBBY_TAGS).contains(tag)) {
                throw new BackendServer.BizError("6006", "标签已存在");
            }
            own.add(tag);
            return null;
        });

        // RobotConfigUpdateReq{robotSn, shutDown | sleep | wakeUp}: the parts sent replace the doll's.
        backend.register("robot_config_update", true, call -> {
            JsonObject doll = state.dolls.get(memberDoll(state, call));
            JsonObject config = doll.has("config") && doll.get("config").isJsonObject() ? doll.getAsJsonObject("config") : new JsonObject();
            for (String part : new String[]{"shutDown", "sleep", "wakeUp"}) {
                if (call.data.has(part) && call.data.get(part).isJsonObject()) {
                    config.add(part, call.data.get(part));
                }
            }
            doll.add("config", config);
            return new JsonObject();
        });

        // VersionUpdateReq{type ROBOT, version, sn} -> the release when newer than version, else no data.
        BackendServer.ServiceHandler otherVersions = backend.handlers.get("version_update");
        backend.register("version_update", false, call -> {
            if (!"ROBOT".equals(call.string("type")) && otherVersions != null) {
                return otherVersions.handle(call);
            }
            JsonObject release = state.releases.get(call.string("type"));
            if (release == null || compareVersions(string(release, "version"), call.string("version")) <= 0) {
                return null;
            }
            return release;
        });

        // RobotUpgradeReq{robotSn}: starts the doll's upgrade to the ROBOT release.
        backend.register("robot_upgrade", true, call -> {
            String sn = memberDoll(state, call);
            JsonObject release = state.releases.get("ROBOT");
            if (release == null || compareVersions(string(release, "version"), string(state.dolls.get(sn), "version")) <= 0) {
                throw new BackendServer.BizError("6007", "已是最新版本");
            }
            if ("OFFLINE".equals(string(state.dolls.get(sn), "lineStatus"))) {
                throw new BackendServer.BizError("8014", "设备离线了");
            }
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("version", string(release, "version"));
            upgrade.addProperty("stage", "DOWNLOAD");
            upgrade.addProperty("status", "WAIT");
            upgrade.addProperty("progress", 0);
            state.upgrades.put(sn, upgrade);
            return new JsonObject();
        });

        // RobotUpgradeStatusReq{robotSn}: no data when no upgrade runs; else each call moves the upgrade on, download then upgrade, and at its end the doll runs the new version.
        backend.register("robot_upgrade_status", true, call -> {
            String sn = memberDoll(state, call);
            JsonObject upgrade = state.upgrades.get(sn);
            JsonObject resp = new JsonObject();
            if (upgrade == null) {
                return null;
            }
            synchronized (upgrade) {
                String stage = string(upgrade, "stage");
                int progress = upgrade.get("progress").getAsInt();
                if (progress < 100) {
                    upgrade.addProperty("status", "START");
                    upgrade.addProperty("progress", Math.min(100, progress + PROGRESS_STEP));
                } else if ("DOWNLOAD".equals(stage)) {
                    upgrade.addProperty("stage", "UPGRADE");
                    upgrade.addProperty("progress", PROGRESS_STEP);
                } else {
                    upgrade.addProperty("status", "SUCCESS");
                    state.dolls.get(sn).addProperty("version", string(upgrade, "version"));
                }
                boolean success = "SUCCESS".equals(string(upgrade, "status"));
                resp.add("stage", upgrade.get("stage"));
                resp.add("status", upgrade.get("status"));
                resp.add("progress", upgrade.get("progress"));
                resp.addProperty("upgradeSuccess", success);
                resp.addProperty("upgradeFail", false);
                resp.addProperty("upgradeFinish", success);
                if (success) {
                    state.upgrades.remove(sn);
                }
            }
            return resp;
        });
    }

    /** The sn of the call's doll; 6002 when it is unknown or the caller is no member of it. */
    static String memberDoll(BackendState state, BackendServer.Call call) throws BackendServer.BizError {
        String sn = call.string("robotSn");
        List<String> members = sn == null ? null : state.dollMembers.get(sn);
        if (members == null || !state.dolls.containsKey(sn) || !members.contains(call.user.userId)) {
            throw new BackendServer.BizError("6002", "设备不存在或您不是设备成员");
        }
        return sn;
    }

    /** Writes the member ids into the doll as UserRobot.members. */
    static void syncMembers(BackendState state, String sn) {
        JsonArray members = new JsonArray();
        for (String userId : state.dollMembers.get(sn)) {
            members.add(userId);
        }
        state.dolls.get(sn).add("members", members);
    }

    static JsonObject tag(String tag, String type) {
        JsonObject object = new JsonObject();
        object.addProperty("tag", tag);
        object.addProperty("type", type);
        return object;
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Dotted versions compared part by part as numbers; a missing version is the oldest. */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parse(left[i]) : 0;
            int r = i < right.length ? parse(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
