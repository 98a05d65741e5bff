/*
 * Singleton that runs the IM login state machine and passes every status change to the registered
 * listeners. login starts a UserSigFetcher; the fetcher's callbacks move the status to
 * IN_GEN_SIGN, and a returned signature leads to loginChat, which calls TUILogin and sets
 * LOGIN_SUCCESS or LOGIN_FAIL. EventBus user login and logout events call login and logout. Being
 * kicked offline ends the app session, and an expired signature logs out of IM and then logs in
 * again. The status field is the shared state: setStatus notifies only on change, and login reads
 * it to skip or redirect repeated calls.
 */
package app.im;

import android.content.Context;
import android.content.Intent;

import app.application.ApplicationHolder;
import app.config.AppConfig;
import logging.Logger;
import router.ActivityRouter;
import handler.MainThreadHandler;
import app.user.UserManager;

import com.pellero.palmesh.activity.login.LoginActivity;
import com.pellero.palmesh.biz.eventbus.LogoutEvent;
import com.pellero.palmesh.biz.eventbus.UserLoginEvent;
import com.pellero.palmesh.biz.im.IMAccountStatus;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Im管理器
 */
public class IMManager implements UserSigFetcher.SigCallback {

    private static volatile IMManager instance;

    /**
     * Null until the first setStatus; isLoggingIn and isLoggedIn both return false for null.
     */
    private IMAccountStatus status;

    /**
     * Notified in registration order; addListener rejects duplicates.
     */
    private final List<ImStatusListener> listeners = new ArrayList<>();

    /**
     * 登录
     */
    private TUILoginConfig loginConfig;

    /**
     * 签名获取器
     */
    private UserSigFetcher signFetcher;

    /**
     * Creates the instance on first use; the constructor registers it with EventBus, so the first
     * call starts the handling of user login and logout events.
     */
    public static synchronized IMManager getInstance() {
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    private IMManager() {
        EventBus.getDefault().register(this);

        loginConfig = new TUILoginConfig();
    }

    @Override
    public void onFailed(UserSigFetcher fetcher, String errMsg) {
        // Drops events from a fetcher that login has since replaced, so only the latest fetch can
        // change the status.
        if (fetcher != signFetcher) {
            return;
        }

        setStatus(IMAccountStatus.LOGIN_FAIL);
    }

    @Override
    public void onSucceeded(UserSigFetcher fetcher, String userSig) {
        if (fetcher != signFetcher) {
            return;
        }

        // Takes the user id from the fetcher, not from the current user, so loginChat can detect a
        // user switch that happened during the fetch.
        String userId = fetcher.getUserId();
        loginChat(userId, userSig);
    }

    @Override
    public void onStarted(UserSigFetcher fetcher) {
        if (fetcher != signFetcher) {
            return;
        }

        // Whichever runs first, this or the setStatus in login, notifies the listeners; the other
        // is skipped because the value is equal.
        setStatus(IMAccountStatus.IN_GEN_SIGN);
    }


    public void addListener(ImStatusListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);

        // The update is posted rather than called directly, so it arrives after addListener
        // returns; the runnable reads status only when it runs.
        if (isLoggingIn()) {
            // 在登录中时，将当前的状态同步给监听器
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onStatusChanged(status);
                }
            });
        }
    }

    public void removeListener(ImStatusListener listener) {
        listeners.remove(listener);
    }

    public void setStatus(IMAccountStatus status) {
        // Equal values are ignored, so each transition is reported once; for example, INIT
        // followed by INIT notifies only the first time.
        if (this.status == status) {
            return;
        }

        this.status = status;
        notifyListeners(status);
    }

    /**
     * 各个页面的监听器来通知
     */
    private void notifyListeners(IMAccountStatus status) {
        // Runs on the caller's thread; only addListener and notifyCurrentStatus post to the main
        // thread.
        for (ImStatusListener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * 初始化SDK
     */
    public void init(Context context) {
        V2TIMSDKConfig config = new V2TIMSDKConfig();

        config.setLogListener(new V2TIMLogListener() {
            @Override
            public void onLog(int logLevel, String logContent) {
                super.onLog(logLevel, logContent);
            }
        });

        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                // Handled by forceLogout, which ends the app session instead of retrying the IM
                // login.
                super.onKickedOffline();
                forceLogout();
                Logger.log("onKickedOffline");
            }


            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Logger.log("onUserSigExpired");
                // Logs out of IM, and on success fetches a new signature and logs in again.
                logoutWhenSigExpired();
            }
        });

        // Uses the value from AppConfig's getTimestamp, the same value loginChat passes to
        // TUILogin.login.
        V2TIMManager.getInstance().initSDK(context, AppConfig.getInstance().getTimestamp(), config);
    }


    public void unInitSdk() {
        V2TIMManager.getInstance().unInitSDK();
    }


    /**
     * 当前是否正在登录
     * @return true：正在登录
     */
    public boolean isLoggingIn() {
        return status == IMAccountStatus.IN_GEN_SIGN || status == IMAccountStatus.IN_IM_LOGIN;
    }

    /**
     * 当前是否已经登录
     */
    public boolean isLoggedIn() {
        return status == IMAccountStatus.LOGIN_SUCCESS;
    }

    /**
     * 开始登录Im
     */
    public void login() {
        String userId = UserManager.getInstance().getUserId();
        // Without an app user id there is nothing to log in, so the call is ignored.
        if (TextFormatUtils.isEmpty(userId)) {
            return;
        }

        // Repeated calls during a login don't start another one; they re-broadcast the current
        // status on the main thread.
        if (isLoggingIn()) {
            notifyCurrentStatus();
            return;
        }

        if (status == IMAccountStatus.IN_LOGOUT) {
            Logger.log("login find current status in logout");
            notifyCurrentStatus();
            return;
        }

        // After an expiry logout failed, that logout is retried first; its success path calls
        // login again.
        if (status == IMAccountStatus.LOGOUT_FAIL) {
            logoutWhenSigExpired();
            return;
        }

        // Reached from INIT, null, LOGIN_FAIL or LOGIN_SUCCESS. The old request is disposed, and
        // because signFetcher is replaced, the identity checks also filter out any late callback
        // from the old fetcher.
        if (signFetcher != null) {
            signFetcher.dispose();
        }

        signFetcher = new UserSigFetcher(userId);
        signFetcher.setCallback(this);
        signFetcher.fetchUserSig();
        setStatus(IMAccountStatus.IN_GEN_SIGN);
    }

    /**
     * 用户登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(UserLoginEvent event) {
        Logger.log("IMManager onUserLogout");
        login();
    }

    /**
     * 用户登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(LogoutEvent event) {
        Logger.log("IMManager onUserLogout");
        logout();
    }

    private void loginChat(final String userId, final String userSig) {
        Logger.log("start login chat");
        // If the app user changed while the signature was being fetched, the signature belongs to
        // a different user, so the status goes back to INIT and no login happens.
        if (!userId.equals(UserManager.getInstance().getUserId())) {
            setStatus(IMAccountStatus.INIT);
            Logger.log("start login chat userid not match return");
            return;
        }

        setStatus(IMAccountStatus.IN_IM_LOGIN);
        // Both outcomes call checkSessionAfterLogin, which logs IM out again if the app user
        // logged out while this login was in flight.
        TUILogin.login(ApplicationHolder.getApplication(), AppConfig.getInstance().getTimestamp(), userId, userSig, loginConfig, new TUICallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger.log("login chat fail, code:%d, desc:%s", errorCode, errorMessage);
                setStatus(IMAccountStatus.LOGIN_FAIL);
                checkSessionAfterLogin();
            }

            @Override
            public void onSuccess() {
                Logger.log("login chat success");
                setStatus(IMAccountStatus.LOGIN_SUCCESS);
                checkSessionAfterLogin();
            }
        });
    }

    /**
     * 登出chat
     */
    public void logout() {
        // The SDK logout is requested only from LOGIN_SUCCESS, but the status always resets to
        // INIT at once, without waiting for the SDK callback.
        if (status == IMAccountStatus.LOGIN_SUCCESS) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onError(int code, String desc) {
                    Logger.log("logout chat fail, code:%d, desc:%s", code, desc);
                }

                @Override
                public void onSuccess() {
                    Logger.log("logout chat success");
                }
            });
        }

        setStatus(IMAccountStatus.INIT);
    }

    /**
     * 登录后查看SESSION
     */
    private void checkSessionAfterLogin() {
        // Nothing to undo while the app user is still logged in.
        if (UserManager.getInstance().isLoggedIn()) {
            return;
        }

        logout();
    }

    /**
     * 当使用过期时
     */
    private void logoutWhenSigExpired() {
        // While the status is IN_LOGOUT, login only re-broadcasts it and starts no fetch, until
        // this logout finishes.
        setStatus(IMAccountStatus.IN_LOGOUT);
        TUILogin.logout(new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                // Kept as LOGOUT_FAIL so that the next login retries this logout first.
                setStatus(IMAccountStatus.LOGOUT_FAIL);
                Logger.log("logoutWhenSigExpired errorCode:%d, errorMessage:%s", code, desc);
            }

            @Override
            public void onSuccess() {
                // Reset to INIT before login, so login passes its status checks and starts a new
                // fetch.
                setStatus(IMAccountStatus.INIT);
                Logger.log("logoutWhenSigExpired success");

                // 继续登录
                login();
            }
        });
    }

    /**
     * 通知当前的状态
     */
    private void notifyCurrentStatus() {
        // Posted so the status is read and delivered on the main thread after the current call
        // returns.
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                notifyListeners(status);
            }
        });
    }

    /**
     * 强制退出
     */
    private void forceLogout() {
        // Clears the app user and shows a message, then opens the login screen in a new, cleared
        // task so no earlier activity remains.
        UserManager.getInstance().logout();

        ToastUtils.showToast(ApplicationHolder.getApplication(), "检测到你在其它设备上登录了，请重新登录");

        // 进入登录界面
        ActivityRouter.with(ApplicationHolder.getApplication(), LoginActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .start();
    }
}
