/*
 * Stand-in for the maker's backend server: the calls it answers (session, config, login basics).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each call reads the state and the request's data and answers from them. Area code adds more
 * with BackendServer.register.
 */
public class ServiceHandlers {

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;
        HomeHandlers.registerAll(backend);
        ReportHandlers.registerAll(backend);
        DebugHandlers.registerAll(backend);
        StoriesHandlers.registerAll(backend);

        // CodeReq{terminal: the phone, scene, codeType} -> CodeResp{requestId: the code's id}
        backend.register("code", false, call -> {
            String phone = call.string("terminal");
            if (phone == null || phone.isEmpty()) {
                throw new BackendServer.BizError("4001", "手机号不能为空");
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("requestId", state.sendSmsCode(phone).codeId);
            return resp;
        });

        // RefreshTokenReq{token}: an expired token of a live session gets a new one.
        backend.register("refresh_user_token", false, call -> {
            BackendState.Session old = call.string("token") == null ? null : state.sessions.get(call.string("token"));
            if (old == null) {
                throw new BackendServer.BizError(BackendServer.TOKEN_INVALID, "用户非法");
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("token", state.openSession(state.usersById.get(old.userId)).token);
            return resp;
        });

        backend.register("user_info", true, call -> userInfo(call.user));

        // RobotBindInfoResp{robots}: the dolls the caller is a member of.
        backend.register("user_robot_list", true, call -> {
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("robots", state.dollsOf(call.user.userId));
            return resp;
        });

        // ApiConfigResp: the H5 pages this server serves and the school phases.
        backend.register("app_config", false, call -> {
            String base = "http://127.0.0.1:" + backend.port() + "/h5/";
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("messageCenterUrl", base + "message_center.html");
            resp.put("commonProblemUrl", base + "common_problem.html");
            resp.put("instructionsUrl", base + "instructions.html");
            resp.put("userAgreementUrl", base + "user_agreement.html");
            resp.put("privacyPolicyUrl", base + "privacy_policy.html");
            resp.put("contactUrl", base + "contact.html");
            resp.put("growthReportUrl", base + "growth_report.html");
            resp.put("icpNumber", "ICP 00000000");
            resp.put("phases", phases());
            return resp;
        });
        AccountHandlers.registerAll(backend);
        MineHandlers.registerAll(backend);
        DollBindHandlers.registerAll(backend);
        SettingsHandlers.registerAll(backend);
        MessageHandlers.registerAll(backend);
    }

    static Map<String, Object> userInfo(BackendState.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.userId);
        info.put("mobile", user.mobile);
        info.put("username", user.username);
        info.put("poster", user.poster);
        info.put("openId", user.openId);
        info.put("unionId", user.unionId);
        info.put("wxNickName", user.wxNickName);
        info.put("email", user.email);
        return info;
    }

    static JsonArray phases() {
        JsonArray phases = new JsonArray();
        phases.add(phase("01", "幼儿园", "小班", "中班", "大班"));
        phases.add(phase("02", "小学", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级"));
        return phases;
    }

    static JsonObject phase(String code, String name, String... gradeNames) {
        JsonObject phase = new JsonObject();
        phase.addProperty("code", code);
        phase.addProperty("name", name);
        JsonArray grades = new JsonArray();
        for (int i = 0; i < gradeNames.length; i++) {
            JsonObject grade = new JsonObject();
            grade.addProperty("code", String.format("%02d", i + 1));
            grade.addProperty("name", gradeNames[i]);
            grades.add(grade);
        }
        phase.add("grades", grades);
        return phase;
    }
}
