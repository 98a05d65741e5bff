/*
 * Stand-in for the maker's backend server: the account calls (phone and WeChat login, binding a
 * phone or WeChat, editing the profile, uploads, cancelling the account).
 */
package com.pellero.palmesh.backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

/**
 * WeChat's own server is not here: a WeChat authorisation code is known to the stand-in through
 * BackendState.wxGrants, which stands for what WeChat would answer for that code.
 */
public class AccountHandlers {

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;

        // LoginReq{accountType MOBILE, phone, code, codeId, bindAccountKey} or {accountType WX, code, wxAppId}
        backend.register("login", false, call -> {
            if ("WX".equals(call.string("accountType"))) {
                BackendState.User grant = useWxGrant(state, call.string("code"));
                BackendState.User user = userByOpenId(state, grant.openId);
                if (user == null) {
                    // No account has this WeChat yet: the app must first give a phone to bind it to.
                    String key = UUID.randomUUID().toString();
                    state.pendingWxBinds.put(key, grant);
                    Map<String, Object> resp = ServiceHandlers.userInfo(grant);
                    resp.put("needPhone", true);
                    resp.put("bindAccountKey", key);
                    return resp;
                }
                return loginResp(state, user);
            }
            if (!"MOBILE".equals(call.string("accountType"))) {
                throw new BackendServer.BizError("4001", "不支持的登录方式");
            }
            String phone = call.string("phone");
            if (phone == null || !state.useSmsCode(phone, call.string("codeId"), call.string("code"))) {
                throw new BackendServer.BizError("5001", "验证码错误");
            }
            BackendState.User user = state.userByPhone(phone);
            String key = call.string("bindAccountKey");
            BackendState.User grant = key == null ? null : state.pendingWxBinds.remove(key);
            if (grant != null) {
                user.openId = grant.openId;
                user.unionId = grant.unionId;
                user.wxNickName = grant.wxNickName;
            }
            return loginResp(state, user);
        });

        // AccountBindReq{accountType MOBILE, phone, code, codeId} or {accountType WX, code} -> AccountBindResp
        backend.register("account_bind", true, call -> {
            BackendState.User user = call.user;
            BackendState.User other;
            if ("WX".equals(call.string("accountType"))) {
                BackendState.User grant = useWxGrant(state, call.string("code"));
                other = userByOpenId(state, grant.openId);
                if (other == null || other == user) {
                    user.openId = grant.openId;
                    user.unionId = grant.unionId;
                    user.wxNickName = grant.wxNickName;
                }
            } else {
                String phone = call.string("phone");
                if (phone == null || !state.useSmsCode(phone, call.string("codeId"), call.string("code"))) {
                    throw new BackendServer.BizError("5001", "验证码错误");
                }
                other = state.usersByPhone.get(phone);
                if (other == null) {
                    synchronized (state) {
                        state.usersByPhone.remove(user.mobile);
                        user.mobile = phone;
                        state.usersByPhone.put(phone, user);
                    }
                }
            }
            boolean byOther = other != null && other != user;
            Map<String, Object> resp = ServiceHandlers.userInfo(user);
            resp.put("hasBindByOther", byOther);
            resp.put("hasBindErrorTip", byOther ? "该账号已绑定其他用户" : null);
            return resp;
        });

        // AccountUnBindReq{type WX} -> UserInfoResp
        backend.register("wx_unbind", true, call -> {
            call.user.openId = null;
            call.user.unionId = null;
            call.user.wxNickName = null;
            return ServiceHandlers.userInfo(call.user);
        });

        backend.register("wx_user_refresh", true, call -> ServiceHandlers.userInfo(call.user));

        // UserInfoEditReq{username, poster}: only what is sent changes.
        backend.register("user_edit", true, call -> {
            if (call.string("username") != null) {
                call.user.username = call.string("username");
            }
            if (call.string("poster") != null) {
                call.user.poster = call.string("poster");
            }
            return ServiceHandlers.userInfo(call.user);
        });

        // DestroyUserReq: refused while the user still belongs to a doll.
        backend.register("user_destroy", true, call -> {
            if (!state.dollsOf(call.user.userId).isEmpty()) {
                throw new BackendServer.BizError("6001", "请先解除账号下所有绑定的设备");
            }
            synchronized (state) {
                state.usersByPhone.remove(call.user.mobile);
                state.usersById.remove(call.user.userId);
                state.sessions.values().removeIf(session -> session.userId.equals(call.user.userId));
            }
            return null;
        });

        // FileUploadReq in the "request" part, the file in the "image" part -> FileUploadResp
        backend.register("file_upload", true, call -> {
            byte[] file = call.upload == null ? null : filePart(call.upload, "image");
            if (file == null || file.length == 0) {
                throw new BackendServer.BizError("4001", "文件不能为空");
            }
            String name = call.user.userId + "-" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
            state.files.put(name, file);
            Map<String, Object> resp = new java.util.LinkedHashMap<>();
            resp.put("filePath", name);
            resp.put("fileUrl", backend.baseUrl() + "files/" + name);
            return resp;
        });
    }

    static Map<String, Object> loginResp(BackendState state, BackendState.User user) {
        Map<String, Object> resp = ServiceHandlers.userInfo(user);
        resp.put("token", state.openSession(user).token);
        resp.put("needPhone", false);
        return resp;
    }

    static BackendState.User useWxGrant(BackendState state, String code) throws BackendServer.BizError {
        BackendState.User grant = code == null ? null : state.wxGrants.remove(code);
        if (grant == null) {
            throw new BackendServer.BizError("5003", "微信授权失败");
        }
        return grant;
    }

    static BackendState.User userByOpenId(BackendState state, String openId) {
        for (BackendState.User user : state.usersById.values()) {
            if (openId != null && openId.equals(user.openId)) {
                return user;
            }
        }
        return null;
    }

    /** The bytes of the named part of a multipart/form-data body. */
    static byte[] filePart(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("name=\"" + name + "\"");
        if (header < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", header) + 4;
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int end = text.indexOf("\r\n" + boundary, start);
        return start < 4 || end < 0 ? null : Arrays.copyOfRange(body, start, end);
    }
}
