/*
 * Stand-in for the maker's backend server: the doll's chat group (IM signatures, the group of a doll, made in the IM
 * cloud stand-in as the server's REST call would), the operators' activities, and the H5 pages it serves.
 */
package com.pellero.palmesh.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.TIMCloud;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The group of a doll holds its members and the doll itself (its child's id, as the app names the doll's messages).
 */
public class MessageHandlers {
    public static final long USER_SIG_TTL_MS = 7 * 24 * 3600 * 1000L;
    private static final Gson GSON = new Gson();

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;
        // The plain pages app_config names, each headed by what it is.
        String[][] pages = {{"common_problem.html", "常见问题"}, {"instructions.html", "使用说明"},
                {"user_agreement.html", "用户服务协议"}, {"privacy_policy.html", "隐私政策"}, {"contact.html", "联系客服"}};
        for (String[] page : pages) {
            state.h5Pages.put(page[0], "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[1]
                    + "</title></head><body><h1>" + page[1] + "</h1></body></html>");
        }

        // ImUserSigGenReq -> ImUserSigGenResp{userSig}: the caller's IM signature.
        backend.register("im_sig_gen", true, call -> {
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("userSig", TIMCloud.getInstance().genUserSig(call.user.userId, USER_SIG_TTL_MS));
            return resp;
        });

        // QueryBindInfoReq{robotSn} -> QueryBindInfoResp{imGroupId}: null until the group is made.
        backend.register("query_bind_info", true, call -> {
            JsonObject doll = StoriesHandlers.doll(state, call, call.string("robotSn"));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("imGroupId", SettingsHandlers.string(doll, "imGroupId"));
            return resp;
        });

        // CreateIMGroupReq{robotSn} -> CreateIMGroupResp{groupId}: the doll's group, made once.
        backend.register("create_im_group", true, call -> {
            String sn = call.string("robotSn");
            JsonObject doll = StoriesHandlers.doll(state, call, sn);
            String groupId = SettingsHandlers.string(doll, "imGroupId");
            if (groupId == null) {
                groupId = "@TGS#" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                List<String> members = new ArrayList<>(state.dollMembers.get(sn));
                JsonObject child = doll.has("child") && doll.get("child").isJsonObject() ? doll.getAsJsonObject("child") : null;
                members.add(child != null && child.has("id") ? child.get("id").getAsString() : sn);
                TIMCloud.getInstance().createGroup(groupId, members);
                doll.addProperty("imGroupId", groupId);
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("groupId", groupId);
            return resp;
        });

        // OperateActivityDetailReq{activityId} -> OperateActivityDetailResp{activity}
        backend.register("operate_activity_detail", true, call -> {
            JsonObject activity = call.string("activityId") == null ? null : state.activities.get(call.string("activityId"));
            if (activity == null) {
                throw new BackendServer.BizError("7001", "活动不存在");
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("activity", activity);
            return resp;
        });
    }

    /**
     * GET /h5/<name>: the message centre lists the activities, each a link that asks the app's bridge to open it;
     * the other pages are what state.h5Pages holds. Null for a page there is not.
     */
    static byte[] page(BackendState state, String name) {
        String html = state.h5Pages.get(name);
        if ("message_center.html".equals(name)) {
            StringBuilder links = new StringBuilder();
            for (Map.Entry<String, JsonObject> entry : state.activities.entrySet()) {
                Map<String, String> pageParam = new LinkedHashMap<>();
                pageParam.put("id", entry.getKey());
                Map<String, String> jump = new LinkedHashMap<>();
                jump.put("pageName", "activityPage");
                jump.put("pageParam", GSON.toJson(pageParam));
                Map<String, String> nativeCall = new LinkedHashMap<>();
                nativeCall.put("methodName", "pageJump");
                nativeCall.put("methodParam", GSON.toJson(jump));
                links.append("<p><a href=\"#\" onclick=\"window.palmesh.nativeCall(this.dataset.call)\" data-call=\"")
                        .append(escape(GSON.toJson(nativeCall))).append("\">")
                        .append(escape(SettingsHandlers.string(entry.getValue(), "title"))).append("</a></p>");
            }
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>消息中心</title></head><body>" + links + "</body></html>";
        }
        return html == null ? null : html.getBytes(StandardCharsets.UTF_8);
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
