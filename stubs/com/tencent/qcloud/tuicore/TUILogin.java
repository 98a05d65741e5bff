// Stand-in for Tencent TUIKit's TUICore, a UI kit over the Tencent IM cloud that is not here.
// TUILogin starts the IM SDK stand-in for the app id on first use and logs the user in through it.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;

public final class TUILogin {

    private static final int ERR_SDK_INIT_FAILED = 6013;

    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUILoginConfig config,
                             TUICallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.isInitialized() && !manager.initSDK(context, sdkAppId, new V2TIMSDKConfig())) {
            callback.onError(ERR_SDK_INIT_FAILED, "init sdk failed");
            return;
        }
        manager.login(userId, userSig, forward(callback));
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(forward(callback));
    }

    private static V2TIMCallback forward(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
    }
}
