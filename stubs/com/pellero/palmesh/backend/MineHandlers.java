/*
 * Stand-in for the maker's backend server: the "my" tab's calls (feedback, the app-update check).
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MineHandlers {

    public static void registerAll(BackendServer backend) {
        BackendState state = backend.state;

        // FeedbackReq{feedback, mobile, pics}: kept with the sender.
        backend.register("feedback", true, call -> {
            String text = call.string("feedback");
            boolean hasPics = call.data.has("pics") && call.data.get("pics").isJsonArray() && call.data.getAsJsonArray("pics").size() > 0;
            if ((text == null || text.isEmpty()) && !hasPics) {
                throw new BackendServer.BizError("4001", "反馈内容不能为空");
            }
            JsonObject feedback = call.data.deepCopy();
            feedback.addProperty("userId", call.user.userId);
            state.feedbacks.add(feedback);
            return null;
        });

        // VersionUpdateReq{type, version} -> the published release when it is newer, else no data;
        // the size and MD5 are those of the file served under the release's link.
        backend.register("version_update", false, call -> {
            JsonObject release = state.appRelease;
            if (release == null || compareVersions(release.get("version").getAsString(), call.string("version")) <= 0) {
                return null;
            }
            JsonObject resp = release.deepCopy();
            String link = release.get("link").getAsString();
            byte[] file = state.files.get(link.substring(link.lastIndexOf('/') + 1));
            if (file != null) {
                resp.addProperty("fileSize", file.length);
                resp.addProperty("md5", md5(file));
            }
            return resp;
        });
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted version names part by part as numbers; a missing version is the oldest. */
    static int compareVersions(String left, String right) {
        String[] a = left == null ? new String[0] : left.split("\\.");
        String[] b = right == null ? new String[0] : right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
