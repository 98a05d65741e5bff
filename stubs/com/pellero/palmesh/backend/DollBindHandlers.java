/*
 * Stand-in for the maker's backend server: adding a doll (a doll that came online, its admin's bind,
 * invites and members joining, unbinding) and the first child profile (hobby tags, robot_edit).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A doll is known to the server once it has come online on a Wi-Fi (dollOnline); a user binds it
 * by its sn, the first one becoming its admin.
 */
public class DollBindHandlers {

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;

        // RobotBindReq{robotSn, robotIpId} -> RobotBindResp{robot, firstBind, switchBind}
        backend.register("robot_bind_admin", true, call -> {
            String sn = call.string("robotSn");
            JsonObject doll = sn == null ? null : state.dolls.get(sn);
            if (doll == null) {
                throw new BackendServer.BizError("6001", "播播机未联网，请重新配网");
            }
            List<String> members = members(state, sn);
            boolean firstBind = members.isEmpty();
            if (!firstBind && !members.contains(call.user.userId)) {
                throw new BackendServer.BizError("6002", "该播播机已被绑定");
            }
            if (firstBind) {
                members.add(call.user.userId);
                doll.addProperty("adminId", call.user.userId);
                doll.addProperty("bindId", UUID.randomUUID().toString().replace("-", ""));
                if (call.string("robotIpId") != null) {
                    doll.addProperty("ipId", call.string("robotIpId"));
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("robot", robotFor(state, sn, call.user.userId));
            resp.put("firstBind", firstBind);
            resp.put("switchBind", !firstBind);
            return resp;
        });

        // RobotUnBindReq{robotSn}: the admin's unbind frees the doll for everyone, a member leaves alone.
        backend.register("robot_unbind", true, call -> {
            String sn = call.string("robotSn");
            List<String> members = sn == null ? null : state.dollMembers.get(sn);
            if (members == null || !members.contains(call.user.userId)) {
                throw new BackendServer.BizError("6003", "未绑定该播播机");
            }
            if (call.user.userId.equals(members.get(0))) {
                members.clear();
                state.dolls.get(sn).remove("adminId");
                state.invites.values().removeIf(invite -> sn.equals(invite.get("robotSn").getAsString()));
            } else {
                members.remove(call.user.userId);
            }
            state.memberRelations.remove(sn + "/" + call.user.userId);
            return new LinkedHashMap<String, Object>();
        });

        // RobotInviteInfoReq{code} -> RobotInviteInfoResp{admin, robot}
        backend.register("robot_invite_info", true, call -> {
            String sn = invitedDoll(state, call.string("code"));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("admin", ServiceHandlers.userInfo(state.usersById.get(members(state, sn).get(0))));
            resp.put("robot", robotFor(state, sn, null));
            return resp;
        });

        // RobotBindMemberReq{code, relation} -> RobotBindResp
        backend.register("robot_bind_member", true, call -> {
            String sn = invitedDoll(state, call.string("code"));
            List<String> members = members(state, sn);
            boolean joined = !members.contains(call.user.userId);
            if (joined) {
                members.add(call.user.userId);
            }
            if (call.string("relation") != null) {
                state.memberRelations.put(sn + "/" + call.user.userId, call.string("relation"));
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("robot", robotFor(state, sn, call.user.userId));
            resp.put("firstBind", false);
            resp.put("switchBind", !joined);
            return resp;
        });

    }

    /**
     * The doll joined a Wi-Fi and reported to the server: it is known by its sn from now on, with
     * the addresses and network it reported.
     */
    public static void dollOnline(BackendState state, String sn, String ipId, String btMac, String wifiMac, String wifiName) {
        JsonObject doll = state.dolls.computeIfAbsent(sn, key -> {
            JsonObject created = new JsonObject();
            created.addProperty("sn", sn);
            created.addProperty("name", "播播机");
            created.addProperty("createdDate", state.now());
            return created;
        });
        doll.addProperty("ipId", ipId);
        doll.addProperty("btMac", btMac);
        doll.addProperty("wifiMac", wifiMac);
        doll.addProperty("wifiName", wifiName);
        doll.addProperty("lineStatus", "ONLINE");
        state.dollMembers.computeIfAbsent(sn, key -> new CopyOnWriteArrayList<>());
    }

    static List<String> members(BackendState state, String sn) {
        return state.dollMembers.computeIfAbsent(sn, key -> new CopyOnWriteArrayList<>());
    }

    /** The doll as the user sees it: their role and relation, and the member list. */
    static JsonObject robotFor(BackendState state, String sn, String userId) {
        JsonObject robot = state.dolls.get(sn).deepCopy();
        List<String> members = members(state, sn);
        JsonArray memberIds = new JsonArray();
        members.forEach(memberIds::add);
        robot.add("members", memberIds);
        if (userId != null) {
            robot.addProperty("userRole", !members.isEmpty() && members.get(0).equals(userId) ? "AMDIN" : "MEMBER");
            String relation = state.memberRelations.get(sn + "/" + userId);
            if (relation != null) {
                robot.addProperty("relation", relation);
            }
        }
        return robot;
    }

    static String memberDoll(BackendState state, BackendServer.Call call) throws BackendServer.BizError {
        String sn = call.string("robotSn");
        if (sn == null || !members(state, sn).contains(call.user.userId)) {
            throw new BackendServer.BizError("6003", "未绑定该播播机");
        }
        return sn;
    }

    static String invitedDoll(BackendState state, String code) throws BackendServer.BizError {
        JsonObject invite = code == null ? null : state.invites.get(code);
        String sn = invite == null ? null : invite.get("robotSn").getAsString();
        if (sn == null || members(state, sn).isEmpty() || invite.get("expiresAt").getAsLong() < state.now()) {
            throw new BackendServer.BizError("6005", "邀请码已失效");
        }
        return sn;
    }
}
