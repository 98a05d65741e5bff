/*
 * Extracts the code query parameter from an invite link. It returns an empty string for empty
 * input, a different scheme or host, or any parsing exception.
 */
package app.ble;

import android.net.Uri;

import com.pellero.palmesh.utils.TextFormatUtils;

import logging.Logger;

public class InviteCodeParser {

    public static final String INVITE_PREFIX = "exampleapp://invite?code=";


    /**
     * 解析邀请链接中的邀请码
     */
    public static String parseInviteCode(String url) {
        if (TextFormatUtils.isEmpty(url)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            // A URI without a scheme makes getScheme() return null, so this equals call throws and
            // the catch below yields "".
            if (!uri.getScheme().equals("exampleapp")) {
                return "";
            }
            if (!uri.getHost().equals("invite")) {
                return "";
            }
            // Unlike the other failure paths, this can return null when the link has no code
            // parameter.
            return uri.getQueryParameter("code");

        } catch (Exception e) {
            Logger.e("parseInviteCode error", e);
        }
        return "";

    }
}
