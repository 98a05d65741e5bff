/*
 * Keeps the signed-in user's session and bound robots as one shared manager. The user record is
 * stored as JSON in app preferences, and each user gets a directory and disk cache under the
 * device id. Each network operation goes through ServiceInvoke with its own CompositeDisposable
 * field, so starting an operation disposes the previous one of the same kind. Inner callback
 * classes update userInfo or robotData, save the record, then notify registered listeners and post
 * EventBus events. The constructor registers with EventBus, so token-expire events call
 * refreshToken and token-invalid events call logout. UserRobotData holds the robot list and
 * decides which robot stays selected as the list changes.
 */
package app.user;

import android.content.SharedPreferences;

import com.pellero.palmesh.biz.eventbus.LogoutEvent;
import com.pellero.palmesh.biz.eventbus.RobotEmptyEvent;
import com.pellero.palmesh.biz.eventbus.RobotSwitchEvent;
import com.pellero.palmesh.biz.eventbus.RobotUnbindEvent;
import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.eventbus.TokenExpireEvent;
import com.pellero.palmesh.biz.eventbus.TokenInvalidEvent;
import com.pellero.palmesh.biz.eventbus.TokenRefreshEvent;
import com.pellero.palmesh.biz.eventbus.UserInfoUpdateEvent;
import com.pellero.palmesh.biz.eventbus.UserLoginEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.LoginAccountType;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.http.dto.AccountBindReq;
import com.pellero.palmesh.biz.http.dto.AccountBindResp;
import com.pellero.palmesh.biz.http.dto.AccountUnBindReq;
import com.pellero.palmesh.biz.http.dto.DestroyUserReq;
import com.pellero.palmesh.biz.http.dto.LoginReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.biz.http.dto.RefreshTokenReq;
import com.pellero.palmesh.biz.http.dto.RefreshTokenResp;
import com.pellero.palmesh.biz.http.dto.RobotBindInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotBindInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotBindMemberReq;
import com.pellero.palmesh.biz.http.dto.RobotBindReq;
import com.pellero.palmesh.biz.http.dto.RobotBindResp;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotEditReq;
import com.pellero.palmesh.biz.http.dto.RobotEditResp;
import com.pellero.palmesh.biz.http.dto.RobotUnBindReq;
import com.pellero.palmesh.biz.http.dto.RobotUnBindResp;
import com.pellero.palmesh.biz.http.dto.UserInfoEditReq;
import com.pellero.palmesh.biz.http.dto.UserInfoReq;
import com.pellero.palmesh.biz.http.dto.UserInfoResp;
import com.pellero.palmesh.biz.http.dto.WXUserRefreshReq;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.utils.AppUtils;
import com.pellero.palmesh.utils.FileUtils;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import prefs.AppPrefs;
import app.application.ApplicationHolder;
import device.DeviceIdProvider;
import ref.WeakRefHolder;
import handler.MainThreadHandler;
import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import cache.DiskCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only getInstance and init are synchronized; every instance field is plain and public, and
 * callbacks read and write them without any locking.
 */
public class UserManager {
    /**
     * Created lazily in getInstance under the class lock; volatile so a thread that reads the
     * field sees a fully built manager.
     */
    public static volatile UserManager instance;
    /**
     * Key used three ways: loadUserInfoFromPrefs reads the JSON user record from AppPrefs,
     * saveUserInfoToPrefs writes it, and clearPrefs removes it.
     */
    public static String LOGIN_USER_INFO_KEY = "login_user_info";

    /**
     * The device id from DeviceIdProvider, used as the parent path of userDir; device id "D" and
     * user "42" give userDir "D" + File.separator + "42".
     */
    public String baseDir;
    /**
     * Set only by createUserDir when the user id is non-empty and reset to null by logout;
     * initKvCache builds its cache path from it.
     */
    public String userDir;

    /**
     * Null until a stored record is loaded or a login succeeds; login replaces it, while the
     * update callbacks merge into the existing object in place.
     */
    public UserInfo userInfo;
    /**
     * Replaced with a fresh instance on logout, so the old robot list and selection are dropped
     * along with any outside references to them.
     */
    public UserRobotData robotData = new UserRobotData();
    /**
     * Disk cache under userDir/kvcache; logout clears its contents, and initKvCache clears it
     * before replacing it for a new user.
     */
    public DiskCache kvCache;

    /**
     * The add methods ignore null and duplicate entries; listeners are notified in registration
     * order. logout empties this list but leaves userListeners in place.
     */
    public final List<RobotListListener> robotListeners = new ArrayList<>();
    public final List<UserInfoListener> userListeners = new ArrayList<>();

    /**
     * Becomes true only after a successful robot bind-info response and is reset by logout.
     */
    public boolean robotsLoaded;
    /**
     * Guards requestRobotBindInfo against overlapping requests; the bind-info callback clears it
     * on success or error, and so does cancelRobotBindInfo.
     */
    public boolean robotBindInfoLoading;

    /**
     * Each field below holds the subscription for one kind of request, so only the most recent
     * call of that kind can deliver results. loginDisposable is also reused by accountBindMobile,
     * and accountBindDisposable by both WX bind and unbind.
     */
    public io.reactivex.disposables.CompositeDisposable loginDisposable;
    public io.reactivex.disposables.CompositeDisposable refreshTokenDisposable;
    public io.reactivex.disposables.CompositeDisposable bindRobotDisposable;
    public io.reactivex.disposables.CompositeDisposable unbindRobotDisposable;
    public io.reactivex.disposables.CompositeDisposable editRobotDisposable;
    public io.reactivex.disposables.CompositeDisposable editUserDisposable;
    public io.reactivex.disposables.CompositeDisposable accountBindDisposable;
    public io.reactivex.disposables.CompositeDisposable wxRefreshDisposable;
    public io.reactivex.disposables.CompositeDisposable destroyDisposable;
    public io.reactivex.disposables.CompositeDisposable robotBindInfoDisposable;
    public io.reactivex.disposables.CompositeDisposable userInfoDisposable;
    public io.reactivex.disposables.CompositeDisposable robotDeviceInfoDisposable;

    /**
     * Clears the loading flag as well as disposing, so the next requestRobotBindInfo is not
     * skipped because of a request that was cancelled.
     */
    public void cancelRobotBindInfo() {
        if (robotBindInfoDisposable != null) {
            robotBindInfoDisposable.dispose();
            robotBindInfoDisposable = null;
        }
        robotBindInfoLoading = false;
    }

    /**
     * The constructor registers this object with EventBus and reads prefs and disk, so creating it
     * only once here avoids a second registered subscriber.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Forces the constructor to run early, so the stored user is restored and EventBus
     * registration is done before anything else uses the manager.
     */
    public static synchronized void init() {
        getInstance();
    }

    /**
     * The order of steps matters. baseDir must exist before createUserDir builds a path from it,
     * and the stored user must load before getUserId can return anything. With no stored user, the
     * id is null, both calls skip, and userDir and kvCache stay null.
     */
    public UserManager() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        baseDir = DeviceIdProvider.getInstance().getDeviceId();
        loadUserInfoFromPrefs();

        String userId = getUserId();
        createUserDir(userId);
        initKvCache(userId);
    }

    /**
     * Also nulls the field, so a later requestUserInfo always starts from an empty holder.
     */
    public final void cancelUserInfoRequest() {
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
            userInfoDisposable = null;
        }
    }

    /**
     * Nulls the field even when it was already null; requestWxUserRefresh creates a new holder
     * anyway.
     */
    public final void cancelWxRefreshRequest() {
        if (wxRefreshDisposable != null) {
            wxRefreshDisposable.dispose();
        }
        wxRefreshDisposable = null;
    }

    public void cancelRobotUnbind() {
        if (unbindRobotDisposable != null) {
            unbindRobotDisposable.dispose();
            unbindRobotDisposable = null;
        }
    }

    // WeChat-linked accounts without a nickname get their WeChat profile fetched
    public final void refreshWxUserIfNeeded() {
        if (userInfo == null || TextFormatUtils.isEmpty(userInfo.getOpenId())) {
            return;
        }
        // Once a WX nickname is stored, later calls send no request, so this can run after every
        // login or bind without fetching the profile again.
        if (TextFormatUtils.isEmpty(userInfo.getWxNickName())) {
            requestWxUserRefresh();
        }
    }

    /**
     * Removes only the login record key; the per-user preferences file from getUserPrefs is left
     * as it is. apply writes in the background.
     */
    public final void clearPrefs() {
        SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
        editor.remove(LOGIN_USER_INFO_KEY);
        editor.apply();
    }

    /**
     * Starting a new destroy request disposes the previous one. Success only reaches the
     * listener's onFinish through dispatchLogoutFinished; this method neither calls logout nor
     * clears local state.
     */
    public void destroyUser(ServiceListener listener) {
        if (destroyDisposable != null) {
            destroyDisposable.dispose();
        }
        destroyDisposable = new io.reactivex.disposables.CompositeDisposable();

        DestroyUserReq req = new DestroyUserReq();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().destroyUser(req)).setCallback(new ResultCallback<Resp<Object>>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(Resp<Object> resp) {
                // A response that arrives but is not marked successful is reported with the
                // server's message, the same way a transport error is.
                if (resp.isSuccess()) {
                    dispatchLogoutFinished(listener);
                } else {
                    if (listener != null) {
                        listener.onMessage(resp.getMessage());
                    }
                }
            }
            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onMessage(message);
                }
            }
            @Override
            public void onComplete() {}
        }).setDisposable(destroyDisposable).execute();

        // The listener's onStart runs here, after the request has been handed to ServiceInvoke;
        // the callback's own onStart does nothing.
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Cancels any edit in flight first, so only the latest edit's result updates robotData.
     */
    public void editRobot(RobotEditReq req, RobotEditListener listener) {
        cancelRobotEdit();
        editRobotDisposable = new io.reactivex.disposables.CompositeDisposable();
        editRobotWithDisposable(req, listener, editRobotDisposable);
    }

    /**
     * Takes the caller's disposable instead of editRobotDisposable, so cancelRobotEdit cannot stop
     * a request started this way.
     */
    public void editRobotWithDisposable(RobotEditReq req, RobotEditListener listener, io.reactivex.disposables.CompositeDisposable disposable) {
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().editRobot(req)).setCallback(new RobotEditCallback(listener)).setDisposable(disposable).execute();
    }

    /**
     * Disposes any earlier edit before sending, so a slow earlier response cannot overwrite the
     * newer edit's result in userInfo.
     */
    public void editUserInfo(UserInfoEditReq req, RequestListener listener) {
        if (editUserDisposable != null) {
            editUserDisposable.dispose();
        }
        editUserDisposable = new io.reactivex.disposables.CompositeDisposable();
        UserInfoEditCallback callback = new UserInfoEditCallback(listener);
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().editUserInfo(req)).setCallback(callback).setDisposable(editUserDisposable).execute();
    }

    /**
     * Returns the first robot whose serial equals sn, or null when there is none.
     */
    public UserRobot getRobotBySn(String sn) {
        if (robotData == null) {
            return null;
        }
        return robotData.findRobotBySn(sn);
    }

    public String getMobile() {
        return userInfo == null ? null : userInfo.getMobile();
    }

    /**
     * Returns the live internal list, not a copy; a caller that changes it changes robotData
     * directly.
     */
    public List<UserRobot> getRobots() {
        return robotData.getRobots();
    }

    /**
     * Null when the robot list is empty.
     */
    public UserRobot getSelectedRobot() {
        return robotData.getSelectedRobot();
    }

    /**
     * Null when no user is loaded.
     */
    public String getToken() {
        return userInfo == null ? null : userInfo.getToken();
    }

    public DiskCache getKvCache() {
        return kvCache;
    }

    public String getUserId() {
        return userInfo == null ? null : userInfo.getUserId();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    // Preferences file private to the logged-in user
    public SharedPreferences getUserPrefs() {
        String userId = getUserId();
        if (TextFormatUtils.isEmpty(userId)) {
            return null;
        }
        String packageName = AppUtils.getPackageName(ApplicationHolder.getApplication());
        String fileName = packageName + ".user." + userId;
        return ApplicationHolder.getApplication().getSharedPreferences(fileName, 0);
    }

    /**
     * Here a record counts as valid when it has a mobile number, which is a different test from
     * isLoggedIn, which checks the user id.
     */
    public final boolean isValidUserInfo(UserInfo info) {
        return info != null && !TextFormatUtils.isEmpty(info.getMobile());
    }

    public boolean isRobotsLoaded() {
        return robotsLoaded;
    }

    public boolean isRobotBindInfoLoading() {
        return robotBindInfoLoading;
    }

    /**
     * Depends only on the user id; a record with an empty token still counts as logged in.
     */
    public boolean isLoggedIn() {
        return userInfo != null && !TextFormatUtils.isEmpty(userInfo.getUserId());
    }

    /**
     * When nothing is stored, userInfo keeps its current value; otherwise it is replaced by
     * whatever JsonUtils parses from the JSON.
     */
    public final void loadUserInfoFromPrefs() {
        String json = AppPrefs.getPrefs().getString(LOGIN_USER_INFO_KEY, null);
        if (TextFormatUtils.isEmpty(json)) {
            return;
        }
        userInfo = JsonUtils.fromJson(json, UserInfo.class);
    }

    /**
     * Disposing loginDisposable also cancels a WX login or a mobile account bind in flight, since
     * they share this holder. bindKey is sent as bindAccountKey.
     */
    public void loginByMobile(String mobile, String code, String codeId, String bindKey, LoginListener listener) {
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        loginDisposable = new io.reactivex.disposables.CompositeDisposable();

        LoginReq req = LoginReq.builder().code(code).phone(mobile).codeId(codeId).bindAccountKey(bindKey).accountType(LoginAccountType.MOBILE).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().login(req)).setCallback(new LoginCallback(listener)).setDisposable(loginDisposable).execute();
    }

    /**
     * The user id is captured first because userInfo is nulled below and the LogoutEvent still
     * needs it. Requests that would write user or robot state are cancelled before that state is
     * cleared. When no user id was known, no event is posted, so logging out twice is silent the
     * second time.
     */
    public void logout() {
        String userId = getUserId();
        cancelUserInfoRequest();
        clearPrefs();
        cancelWxRefreshRequest();
        userInfo = null;
        cancelRobotBindInfo();
        if (kvCache != null) {
            kvCache.clear();
        }
        robotsLoaded = false;
        userDir = null;
        robotData = new UserRobotData();
        robotListeners.clear();

        // The token refresh is disposed so a late response cannot write a token into a session
        // that has ended.
        io.reactivex.disposables.CompositeDisposable disposable = refreshTokenDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        if (!TextFormatUtils.isEmpty(userId)) {
            LogoutEvent event = LogoutEvent.builder().userId(userId).build();
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    /**
     * firstTime is passed through as given; RobotBindCallback sets it to true when the list was
     * empty before the new robot was added.
     */
    public final void dispatchRobotsChanged(boolean firstTime) {
        for (RobotListListener listener : robotListeners) {
            listener.onRobotsUpdated(robotData.getRobots(), robotData.getSelectedRobot(), firstTime);
        }
    }

    public final void dispatchUserError(String message) {
        for (UserInfoListener listener : userListeners) {
            listener.onError(message);
        }
    }

    public final void dispatchUserLoading() {
        for (UserInfoListener listener : userListeners) {
            listener.onFinish();
        }
    }

    public final void dispatchUserChanged() {
        for (UserInfoListener listener : userListeners) {
            listener.onUserInfoLoaded(getUserInfo());
        }
    }

    /**
     * Notifies only the listener passed to destroyUser; registered user listeners are not told.
     */
    public final void dispatchLogoutFinished(ServiceListener listener) {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * targetRobot is null when no robot is selected.
     */
    public final void postRobotSwitchEvent() {
        RobotSwitchEvent event = RobotSwitchEvent.builder().targetRobot(robotData.getSelectedRobot()).build();
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Only one refresh can run at a time, so a refresh for a second serial cancels the first.
     * Errors are ignored, and the result is dropped if the robot was removed while the request
     * ran.
     */
    public void refreshRobotDevice(String sn) {
        if (robotDeviceInfoDisposable != null) {
            robotDeviceInfoDisposable.dispose();
        }
        robotDeviceInfoDisposable = new io.reactivex.disposables.CompositeDisposable();

        RobotDeviceInfoReq req = RobotDeviceInfoReq.builder().robotSn(sn).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().getRobotDeviceInfo(req)).setCallback(new ResultCallback<Resp<RobotDeviceInfoResp>>() {
            @Override
            public void onStart() {}
            @Override
            public void onSuccess(Resp<RobotDeviceInfoResp> resp) {
                if (resp.isSuccess()) {
                    UserRobot robot = robotData.findRobotBySn(sn);
                    if (robot == null) {
                        return;
                    }
                    // The device info is written into the stored UserRobot object itself, so any
                    // holder of that object sees the change before the RobotUpdateEvent arrives.
                    robot.updateDeviceInfo(resp.getData());
                    RobotUpdateEvent event = RobotUpdateEvent.builder().object(robot).build();
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                }
            }
            @Override
            public void onError(String message) {}
            @Override
            public void onComplete() {}
        }).setDisposable(robotDeviceInfoDisposable).execute();
    }

    /**
     * Returns at once while a request is running instead of restarting it, so repeated calls share
     * one response.
     */
    public void requestRobotBindInfo() {
        if (robotBindInfoLoading) {
            return;
        }
        cancelRobotBindInfo();
        robotBindInfoDisposable = new io.reactivex.disposables.CompositeDisposable();

        RobotBindInfoReq req = RobotBindInfoReq.builder().build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().getRobotBindInfo(req)).setCallback(new RobotBindInfoCallback()).setDisposable(robotBindInfoDisposable).execute();
        // The flag is set after execute; RobotBindInfoCallback clears it when the request succeeds
        // or fails.
        robotBindInfoLoading = true;
    }

    /**
     * Does nothing when logged out; otherwise it sends the current token and replaces any refresh
     * already running.
     */
    public void refreshToken() {
        if (!isLoggedIn()) {
            return;
        }
        io.reactivex.disposables.CompositeDisposable disposable = refreshTokenDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        refreshTokenDisposable = new io.reactivex.disposables.CompositeDisposable();

        RefreshTokenReq req = RefreshTokenReq.builder().token(userInfo.getToken()).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().refreshToken(req)).setCallback(new RefreshTokenCallback()).setDisposable(refreshTokenDisposable).execute();
    }

    /**
     * Cancels an earlier profile request so an older response cannot apply after a newer one.
     */
    public void requestUserInfo() {
        cancelUserInfoRequest();
        userInfoDisposable = new io.reactivex.disposables.CompositeDisposable();

        UserInfoReq req = new UserInfoReq();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().getUserInfo(req)).setCallback(new UserInfoCallback()).setDisposable(userInfoDisposable).execute();
    }

    /**
     * Only one WX profile refresh runs at a time; starting a new one disposes the old one.
     */
    public void requestWxUserRefresh() {
        if (wxRefreshDisposable != null) {
            wxRefreshDisposable.dispose();
        }
        wxRefreshDisposable = new io.reactivex.disposables.CompositeDisposable();

        WXUserRefreshReq req = WXUserRefreshReq.builder().build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().refreshWxUser(req)).setCallback(new WxUserRefreshCallback()).setDisposable(wxRefreshDisposable).execute();
    }

    public void removeRobotListener(RobotListListener listener) {
        robotListeners.remove(listener);
    }

    public void removeUserListener(UserInfoListener listener) {
        userListeners.remove(listener);
    }

    /**
     * Delivered on the main thread; a token-expire event only starts a refresh and never logs the
     * user out.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserTokenExpire(TokenExpireEvent event) {
        refreshToken();
    }

    /**
     * A token-invalid event ends the session completely through logout.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserTokenInvalid(TokenInvalidEvent event) {
        logout();
    }

    /**
     * Writes the whole record as JSON under LOGIN_USER_INFO_KEY, so it replaces the previous
     * stored copy; apply writes in the background.
     */
    public final void saveUserInfoToPrefs(UserInfo info) {
        SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
        editor.putString(LOGIN_USER_INFO_KEY, JsonUtils.toJson(info));
        editor.apply();
    }

    /**
     * Merges the response into the existing userInfo rather than replacing it, so userInfo must
     * already be set; a null response leaves both memory and prefs unchanged.
     */
    public final void applyUserInfo(UserInfoResp resp) {
        if (resp == null) {
            return;
        }
        userInfo.update(resp);
        saveUserInfoToPrefs(userInfo);
    }

    /**
     * A null or already-registered listener is ignored, so each listener is called once per
     * dispatch.
     */
    public void addRobotListener(RobotListListener listener) {
        if (listener == null) {
            return;
        }
        if (robotListeners.contains(listener)) {
            return;
        }
        robotListeners.add(listener);
    }

    /**
     * The event carries no data; subscribers read the new values back through getUserInfo.
     */
    public final void postUserInfoUpdateEvent() {
        UserInfoUpdateEvent event = new UserInfoUpdateEvent();
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public void addUserListener(UserInfoListener listener) {
        if (listener == null) {
            return;
        }
        if (userListeners.contains(listener)) {
            return;
        }
        userListeners.add(listener);
    }

    /**
     * An empty id leaves userDir unchanged; for user "42" the path is baseDir + File.separator +
     * "42", created through FileUtils.
     */
    public final void createUserDir(String userId) {
        if (TextFormatUtils.isEmpty(userId)) {
            return;
        }
        userDir = baseDir + File.separator + userId;
        FileUtils.createDirectory(userDir);
    }

    /**
     * Uses loginDisposable, so a mobile bind and a login cancel each other. The statusView's
     * onStart runs after the request is handed off, and the outcome goes through
     * AccountBindCallback tagged MOBILE.
     */
    public void accountBindMobile(String mobile, String code, String codeId, String bindKey, final StatusView statusView) {
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        loginDisposable = new io.reactivex.disposables.CompositeDisposable();

        AccountBindReq req = AccountBindReq.builder().phone(mobile).code(code).codeId(codeId).accountType(LoginAccountType.MOBILE).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().bindAccount(req)).setCallback(new AccountBindCallback(statusView, LoginAccountType.MOBILE)).setDisposable(loginDisposable).execute();
        if (statusView != null) {
            statusView.onStart();
        }
    }

    /**
     * Must run after createUserDir with the same id, because the cache path comes from userDir;
     * user "42" gets baseDir/42/kvcache. The previous cache's contents are cleared first.
     */
    public final void initKvCache(String userId) {
        if (TextFormatUtils.isEmpty(userId)) {
            return;
        }
        if (kvCache != null) {
            kvCache.clear();
        }
        String cacheDir = userDir + File.separator + "kvcache";
        kvCache = new DiskCache(new File(cacheDir));
    }

    /**
     * Cancels a pending bind first; bindRobotMember uses the same holder, so the two kinds of bind
     * also cancel each other.
     */
    public void bindRobot(RobotBindReq req, RobotSelectionListener listener) {
        cancelRobotBind();
        bindRobotDisposable = new io.reactivex.disposables.CompositeDisposable();
        bindRobotWithDisposable(req, listener, bindRobotDisposable);
    }

    /**
     * A new unbind cancels one still in flight; the serial goes to RobotUnbindCallback so it knows
     * which robot to remove on success.
     */
    public void unbindRobot(String sn, ActionListener listener) {
        cancelRobotUnbind();
        unbindRobotDisposable = new io.reactivex.disposables.CompositeDisposable();

        RobotUnBindReq req = new RobotUnBindReq();
        req.setRobotSn(sn);
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().unbindRobot(req)).setCallback(new RobotUnbindCallback(sn, listener)).setDisposable(unbindRobotDisposable).execute();
    }

    /**
     * Like editRobotWithDisposable, this uses the caller's disposable, so cancelRobotBind does not
     * reach it.
     */
    public void bindRobotWithDisposable(RobotBindReq req, RobotSelectionListener listener, io.reactivex.disposables.CompositeDisposable disposable) {
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().bindRobot(req)).setCallback(new RobotBindCallback(listener)).setDisposable(disposable).execute();
    }

    /**
     * Binds through a code and relation type instead of a serial; success takes the same
     * RobotBindCallback path as a normal bind.
     */
    public void bindRobotMember(String code, UserRelationType type, RobotSelectionListener listener) {
        cancelRobotBind();
        bindRobotDisposable = new io.reactivex.disposables.CompositeDisposable();

        RobotBindMemberReq req = RobotBindMemberReq.builder().code(code).relation(type).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().bindRobotMember(req)).setCallback(new RobotBindCallback(listener)).setDisposable(bindRobotDisposable).execute();
    }

    /**
     * An unknown serial is ignored; no listener or event is told of the change.
     */
    public void setRobotImGroupId(String sn, String imGroupId) {
        UserRobot robot = robotData.findRobotBySn(sn);
        if (robot == null) {
            return;
        }
        robot.setImGroupId(imGroupId);
    }

    /**
     * Builds the request from the serial and robotIpId, then goes through bindRobot, so it cancels
     * any bind in flight.
     */
    public void bindRobotBySn(String sn, String robotIpId, RobotSelectionListener listener) {
        RobotBindReq req = new RobotBindReq();
        req.setRobotSn(sn);
        req.setRobotIpId(robotIpId);
        bindRobot(req, listener);
    }

    /**
     * Choosing the robot that is already selected, matched by serial, does nothing. The switch
     * event is posted later through MainThreadHandler, and only when a previous selection existed,
     * so setting the very first selection posts no event. Robot list listeners are not called.
     */
    public void switchRobot(UserRobot robot) {
        if (robot == null) {
            return;
        }
        if (robotData.getSelectedRobot() != null && robot.getSn().equals(robotData.getSelectedRobot().getSn())) {
            return;
        }
        UserRobot previous = robotData.getSelectedRobot();
        robotData.setSelectedRobot(robot);
        if (previous != null) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    postRobotSwitchEvent();
                }
            });
        }
    }

    public void cancelRobotBind() {
        if (bindRobotDisposable != null) {
            bindRobotDisposable.dispose();
            bindRobotDisposable = null;
        }
    }

    /**
     * Shares accountBindDisposable with accountUnbindWx, so a WX bind and unbind cancel each
     * other; the result goes through AccountBindCallback tagged WX.
     */
    public void accountBindWx(String wxAppId, String code, final StatusView statusView) {
        if (accountBindDisposable != null) {
            accountBindDisposable.dispose();
        }
        accountBindDisposable = new io.reactivex.disposables.CompositeDisposable();

        AccountBindReq req = AccountBindReq.builder().wxAppId(wxAppId).code(code).accountType(LoginAccountType.WX).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().bindAccount(req)).setCallback(new AccountBindCallback(statusView, LoginAccountType.WX)).setDisposable(accountBindDisposable).execute();
        if (statusView != null) {
            statusView.onStart();
        }
    }

    public void cancelRobotEdit() {
        if (editRobotDisposable != null) {
            editRobotDisposable.dispose();
            editRobotDisposable = null;
        }
    }

    /**
     * Shares loginDisposable with loginByMobile and accountBindMobile, so starting it cancels
     * either of those.
     */
    public void loginByWx(String wxAppId, String code, LoginListener listener) {
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        loginDisposable = new io.reactivex.disposables.CompositeDisposable();

        LoginReq req = LoginReq.builder().code(code).wxAppId(wxAppId).accountType(LoginAccountType.WX).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().login(req)).setCallback(new LoginCallback(listener)).setDisposable(loginDisposable).execute();
    }

    /**
     * Nulls the field even when nothing was running.
     */
    public void cancelLogin() {
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        loginDisposable = null;
    }

    /**
     * Uses the same holder as accountBindWx. The listener's onDisconnected is called right after
     * the request is handed off; the result arrives through AccountUnbindCallback.
     */
    public void accountUnbindWx(final ConnectionListener listener) {
        if (accountBindDisposable != null) {
            accountBindDisposable.dispose();
        }
        accountBindDisposable = new io.reactivex.disposables.CompositeDisposable();

        AccountUnBindReq req = AccountUnBindReq.builder().type(LoginAccountType.WX).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().unbindAccount(req)).setCallback(new AccountUnbindCallback(listener)).setDisposable(accountBindDisposable).execute();
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * Robots are matched by serial string, not by object identity; the selection may be swapped
     * for a newer object with the same serial as the list is refreshed.
     */
    public static class UserRobotData {
        public final List<UserRobot> robots = new ArrayList<>();
        public UserRobot selectedRobot;

        /**
         * A serial already in the list is replaced in place through updateRobot; a new robot is
         * appended and selected, so adding B to [A] gives [A, B] with B selected.
         */
        public void addRobot(UserRobot robot) {
            if (indexOfRobotSn(robot.getSn()) >= 0) {
                updateRobot(robot);
            } else {
                robots.add(robot);
                selectedRobot = robot;
            }
        }

        /**
         * Two instances are equal when the robot lists and the selections are equal; canEqual lets
         * a subclass refuse to be equal to its parent type.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof UserRobotData)) {
                return false;
            }
            UserRobotData data = (UserRobotData) o;
            if (!data.canEqual(this)) {
                return false;
            }
            List<UserRobot> myRobots = getRobots();
            List<UserRobot> otherRobots = data.getRobots();
            if (myRobots == null) {
                if (otherRobots != null) return false;
            } else if (!myRobots.equals(otherRobots)) return false;

            UserRobot mySelected = getSelectedRobot();
            UserRobot otherSelected = data.getSelectedRobot();
            if (mySelected == null) {
                if (otherSelected != null) return false;
            } else if (!mySelected.equals(otherSelected)) return false;

            return true;
        }

        public boolean canEqual(Object other) {
            return other instanceof UserRobotData;
        }

        /**
         * Uses the same fields as equals, with 59 as the multiplier and 43 for null. For an empty
         * list (hash 1) and no selection: 1*59+1 = 60, then 60*59+43 = 3583.
         */
        @Override
        public int hashCode() {
            int result = 1;
            List<UserRobot> myRobots = getRobots();
            result = result * 59 + (myRobots == null ? 43 : myRobots.hashCode());
            UserRobot mySelected = getSelectedRobot();
            result = result * 59 + (mySelected == null ? 43 : mySelected.hashCode());
            return result;
        }

        public boolean isEmpty() {
            return robots.isEmpty();
        }

        /**
         * Returns the first match; a null sn finds nothing, because equals(null) is false.
         */
        public UserRobot findRobotBySn(String sn) {
            if (CollectionUtils.isEmpty(robots)) {
                return null;
            }
            for (UserRobot robot : robots) {
                if (robot.getSn().equals(sn)) {
                    return robot;
                }
            }
            return null;
        }

        /**
         * Returns -1 when the serial is absent, which addRobot uses to decide between append and
         * replace.
         */
        public int indexOfRobotSn(String sn) {
            if (CollectionUtils.isEmpty(robots)) {
                return -1;
            }
            for (int i = 0; i < robots.size(); i++) {
                if (robots.get(i).getSn().equals(sn)) {
                    return i;
                }
            }
            return -1;
        }

        public List<UserRobot> getRobots() {
            return robots;
        }

        public UserRobot getSelectedRobot() {
            return selectedRobot;
        }

        /**
         * Fills the existing final list in place, so lists returned earlier by getRobots stay in
         * use. An empty or null input clears the selection.
         */
        public void setRobots(List<UserRobot> newRobots) {
            robots.clear();
            if (newRobots != null) {
                robots.addAll(newRobots);
            }
            if (CollectionUtils.isEmpty(robots)) {
                selectedRobot = null;
                return;
            }
            // Nothing selected yet: prefer the first online robot, else the first one
            if (selectedRobot == null) {
                UserRobot onlineRobot = null;
                for (UserRobot robot : robots) {
                    if (robot.isOnline()) {
                        onlineRobot = robot;
                        break;
                    }
                }
                selectedRobot = onlineRobot;
                if (selectedRobot == null) {
                    selectedRobot = robots.get(0);
                }
                return;
            }
            // Keep the previous selection if it is still in the list
            UserRobot match = null;
            for (UserRobot robot : robots) {
                if (robot.getSn().equals(selectedRobot.getSn())) {
                    match = robot;
                    break;
                }
            }
            // Say the old selection has serial "S2" and the new list is [S1, S2']: the selection
            // becomes the new S2' object. If S2 is missing, it falls back to S1, the first entry.
            selectedRobot = match;
            if (selectedRobot == null) {
                selectedRobot = robots.get(0);
            }
        }

        /**
         * Only when the removed robot was selected does the selection move, to index 0 of what
         * remains through ListUtils.get.
         */
        public void removeRobot(String sn) {
            UserRobot robot = findRobotBySn(sn);
            if (robots != null) {
                robots.remove(robot);
            }
            if (selectedRobot != null && selectedRobot.equals(robot)) {
                selectedRobot = ListUtils.get(robots, 0);
            }
        }

        /**
         * Unknown serials are ignored. After the replacement, the updated robot becomes selected
         * unless the current selection already has its serial, in which case selectedRobot keeps
         * the object it had before.
         */
        public void updateRobot(UserRobot robot) {
            int index = indexOfRobotSn(robot.getSn());
            if (index < 0) {
                return;
            }
            robots.set(index, robot);
            if (robot.getSn().equals(selectedRobot.getSn())) {
                return;
            }
            selectedRobot = robot;
        }

        /**
         * Sets the selection as given, with no check that the robot is in the list.
         */
        public void setSelectedRobot(UserRobot selectedRobot) {
            this.selectedRobot = selectedRobot;
        }

        @Override
        public String toString() {
            return "UserManager.UserRobotData(mRobots=" + getRobots() + ", mSelectedRobot=" + getSelectedRobot() + ")";
        }
    }

    /**
     * Handles three outcomes: a failed response, a success where the account is already bound
     * elsewhere, and a real bind. Only the last one changes userInfo.
     */
    public class AccountBindCallback implements ResultCallback<Resp<AccountBindResp>> {
        public StatusView callback;
        public LoginAccountType accountType;

        public AccountBindCallback(StatusView statusView, LoginAccountType type) {
            callback = statusView;
            accountType = type;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Resp<AccountBindResp> resp) {
            if (!resp.isSuccess()) {
                if (callback != null) {
                    callback.onError(resp.getMessage());
                }
            } else if (resp.getData().isHasBindByOther()) {
                if (callback != null) {
                    callback.onError(resp.getData().getHasBindErrorTip());
                }
            } else {
                // The record is merged and saved before onFinish, so the view reads the updated
                // user; then the WX profile is fetched if a WX id exists without a nickname.
                applyUserInfo(resp.getData());
                if (callback != null) {
                    callback.onFinish();
                }
                refreshWxUserIfNeeded();
            }
        }

        @Override
        public void onError(String message) {
            if (callback != null) {
                callback.onError(message);
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * On success, merges the returned record before telling the listener it is connected; failures
     * pass only a message.
     */
    public class AccountUnbindCallback implements ResultCallback<Resp<UserInfoResp>> {
        public ConnectionListener callback;

        public AccountUnbindCallback(ConnectionListener connectionListener) {
            callback = connectionListener;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Resp<UserInfoResp> resp) {
            if (!resp.isSuccess()) {
                if (callback != null) {
                    callback.onMessage(resp.getMessage());
                }
            } else {
                applyUserInfo(resp.getData());
                if (callback != null) {
                    callback.onConnected();
                }
            }
        }

        @Override
        public void onError(String message) {
            if (callback != null) {
                callback.onMessage(message);
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Drives both kinds of bind request. The caller's listener hears of the result first, then
     * robot list listeners and EventBus subscribers.
     */
    public class RobotBindCallback implements ResultCallback<Resp<RobotBindResp>> {
        public RobotSelectionListener callback;

        public RobotBindCallback(RobotSelectionListener selectionListener) {
            callback = selectionListener;
        }

        @Override
        public void onStart() {
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onSuccess(Resp<RobotBindResp> resp) {
            if (!resp.isSuccess()) {
                if (callback != null) {
                    callback.onRobotError(resp.getMessage(), resp.getCode());
                }
            } else {
                // Computed before addRobot so listeners can tell whether this bind gave the user
                // their first robot.
                boolean wasEmpty = CollectionUtils.isEmpty(robotData.getRobots());
                // addRobot selects a newly added robot, so the switch event below targets it; an
                // existing serial is replaced under updateRobot's selection rules.
                robotData.addRobot(resp.getData().getRobot());

                if (callback != null) {
                    callback.onRobotSelected(resp.getData().getRobot(), resp.getData().isSwitchBind(), resp.getData().isFirstBind());
                }
                dispatchRobotsChanged(wasEmpty);
                postRobotSwitchEvent();
            }
        }

        @Override
        public void onError(String message) {
            if (callback != null) {
                callback.onRobotError(message, null);
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Applies the server's robot list to robotData and reports progress to every registered robot
     * list listener.
     */
    public class RobotBindInfoCallback implements ResultCallback<Resp<RobotBindInfoResp>> {
        public RobotBindInfoCallback() {
        }

        @Override
        public void onStart() {
            for (RobotListListener listener : robotListeners) {
                listener.onStart();
            }
        }

        @Override
        public void onSuccess(Resp<RobotBindInfoResp> resp) {
            // Cleared before any listener runs, so a listener that asks for the list again is not
            // stopped by the loading guard.
            robotBindInfoLoading = false;
            if (!resp.isSuccess()) {
                for (RobotListListener listener : robotListeners) {
                    listener.onError(resp.getMessage());
                }
                return;
            }
            boolean wasEmpty = CollectionUtils.isEmpty(robotData.getRobots());
            robotsLoaded = true;
            // robotsLoaded is set only on this success path; setRobots keeps the old selection
            // when its serial is still present.
            robotData.setRobots(resp.getData().getRobots());
            for (RobotListListener listener : robotListeners) {
                // An empty result reaches listeners as onFinish instead of an update with an empty
                // list.
                if (CollectionUtils.isEmpty(robotData.getRobots())) {
                    listener.onFinish();
                } else {
                    listener.onRobotsUpdated(robotData.getRobots(), robotData.getSelectedRobot(), wasEmpty);
                }
            }
        }

        @Override
        public void onError(String message) {
            robotBindInfoLoading = false;
            for (RobotListListener listener : robotListeners) {
                listener.onError(message);
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The listener is held through WeakRefHolder rather than directly, and every outcome is
     * reported to it.
     */
    public class LoginCallback implements ResultCallback<Resp<LoginResp>> {
        public WeakRefHolder<LoginListener> viewRef;

        public LoginCallback(LoginListener loginListener) {
            viewRef = WeakRefHolder.of(LoginListener.class).bind(loginListener);
        }

        @Override
        public void onStart() {
            viewRef.get().onStart();
        }

        @Override
        public void onSuccess(Resp<LoginResp> resp) {
            if (resp.isSuccess()) {
                LoginResp data = resp.getData();
                // When the response asks for a phone, no local session is created and the data
                // goes back to the view for that step. Otherwise the record is built and saved,
                // and the directory is made before the cache, whose path depends on it.
                if (!data.isNeedPhone()) {
                    userInfo = UserInfo.build(data);
                    saveUserInfoToPrefs(userInfo);
                    createUserDir(userInfo.getUserId());
                    initKvCache(userInfo.getUserId());
                    viewRef.get().onAuthRequired();

                    // UserLoginEvent is posted only after the new record, directory and cache are
                    // in place, so subscribers see the new user.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UserLoginEvent());
                    refreshWxUserIfNeeded();
                } else {
                    viewRef.get().onLoginSuccess(data);
                }
            } else {
                viewRef.get().onError(resp.getMessage());
            }
        }

        @Override
        public void onError(String message) {
            viewRef.get().onError(message);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Replaces only the token in the stored record; a response without a usable token is ignored,
     * and errors are silent.
     */
    public class RefreshTokenCallback implements ResultCallback<Resp<RefreshTokenResp>> {
        public RefreshTokenCallback() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Resp<RefreshTokenResp> resp) {
            if (resp.isSuccess() && resp.getData() != null && !TextFormatUtils.isEmpty(resp.getData().getToken())) {
                userInfo.setToken(resp.getData().getToken());
                saveUserInfoToPrefs(userInfo);

                org.greenrobot.eventbus.EventBus.getDefault().post(new TokenRefreshEvent());
                // After a refresh with no robots loaded, this fetches the bind list, which
                // recovers from a load that failed while the token was expired.
                if (robotData.isEmpty()) {
                    requestRobotBindInfo();
                }
            }
        }

        @Override
        public void onError(String message) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Remembers the serial sent with the request, so the matching robot can be removed when the
     * server confirms.
     */
    public class RobotUnbindCallback implements ResultCallback<Resp<RobotUnBindResp>> {
        public String robotSn;
        public ActionListener callback;

        public RobotUnbindCallback(String sn, ActionListener actionListener) {
            robotSn = sn;
            callback = actionListener;
        }

        @Override
        public void onStart() {
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onSuccess(Resp<RobotUnBindResp> resp) {
            if (!resp.isSuccess()) {
                if (callback != null) {
                    callback.onError(resp.getMessage());
                }
                return;
            }
            // After removal the selection has already moved to the first remaining robot, so the
            // updates and switch event below report that robot.
            robotData.removeRobot(robotSn);
            if (callback != null) {
                callback.onStart();
            }
            for (RobotListListener listener : robotListeners) {
                if (CollectionUtils.isEmpty(robotData.getRobots())) {
                    listener.onFinish();
                } else {
                    listener.onRobotsUpdated(robotData.getRobots(), robotData.getSelectedRobot(), false);
                }
            }
            // An empty list gives RobotEmptyEvent instead of a switch event; RobotUnbindEvent with
            // the serial is posted after either one.
            if (CollectionUtils.isEmpty(robotData.getRobots())) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new RobotEmptyEvent());
            } else {
                postRobotSwitchEvent();
            }
            RobotUnbindEvent event = RobotUnbindEvent.builder().robotSn(robotSn).build();
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }

        @Override
        public void onError(String message) {
            if (callback != null) {
                callback.onError(message);
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * On success, swaps in the server's copy of the robot before telling list listeners and the
     * caller.
     */
    public class RobotEditCallback implements ResultCallback<Resp<RobotEditResp>> {
        public RobotEditListener callback;

        public RobotEditCallback(RobotEditListener editListener) {
            callback = editListener;
        }

        @Override
        public void onStart() {
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onSuccess(Resp<RobotEditResp> resp) {
            if (!resp.isSuccess()) {
                if (callback != null) {
                    callback.onError(resp.getMessage());
                }
                return;
            }
            UserRobot updatedRobot = resp.getData().getRobot();
            // updateRobot also decides the new selection, so listeners get it through
            // dispatchRobotsChanged with firstTime false.
            robotData.updateRobot(updatedRobot);
            dispatchRobotsChanged(false);
            if (callback != null) {
                callback.onRobotUpdated(updatedRobot);
            }
        }

        @Override
        public void onError(String message) {
            if (callback != null) {
                callback.onError(message);
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Transport errors are ignored; a response saying the user does not exist ends the session
     * through logout.
     */
    public class UserInfoCallback implements ResultCallback<Resp<UserInfoResp>> {
        public UserInfoCallback() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Resp<UserInfoResp> resp) {
            if (resp.isSuccess()) {
                applyUserInfo(resp.getData());
            } else if (resp.isUserNotExist()) {
                logout();
            }
        }

        @Override
        public void onError(String message) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * On success, merges and saves the edited record, posts UserInfoUpdateEvent, then notifies the
     * caller.
     */
    public class UserInfoEditCallback implements ResultCallback<Resp<UserInfoResp>> {
        public RequestListener callback;

        public UserInfoEditCallback(RequestListener requestListener) {
            callback = requestListener;
        }

        @Override
        public void onStart() {
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onSuccess(Resp<UserInfoResp> resp) {
            if (!resp.isSuccess()) {
                if (callback != null) {
                    callback.onError(resp.getMessage());
                }
            } else {
                applyUserInfo(resp.getData());
                postUserInfoUpdateEvent();
                if (callback != null) {
                    callback.onStart();
                }
            }
        }

        @Override
        public void onError(String message) {
            if (callback != null) {
                callback.onError(message);
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Merges the response into userInfo and saves it, then reports to the listener held through
     * WeakRefHolder.
     */
    public class UserInfoUpdateCallback implements ResultCallback<Resp<UserInfoResp>> {
        public WeakRefHolder<AccountListener> viewRef;

        public UserInfoUpdateCallback(AccountListener accountListener) {
            viewRef = WeakRefHolder.of(AccountListener.class).bind(accountListener);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Resp<UserInfoResp> resp) {
            if (resp.isSuccess()) {
                // Captured before the merge, so UserLoginEvent is posted only when this update is
                // what gives the record a user id.
                boolean wasLoggedIn = isLoggedIn();
                UserInfoResp data = resp.getData();
                userInfo.update(data);
                saveUserInfoToPrefs(userInfo);
                viewRef.get().onStart();
                if (!wasLoggedIn) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UserLoginEvent());
                }
                refreshWxUserIfNeeded();
            } else {
                viewRef.get().onError(resp.getMessage());
            }
        }

        @Override
        public void onError(String message) {
            viewRef.get().onError(message);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Reports the WX profile refresh to every registered user listener rather than to a single
     * caller.
     */
    public class WxUserRefreshCallback implements ResultCallback<Resp<UserInfoResp>> {
        public WxUserRefreshCallback() {
        }

        @Override
        public void onStart() {
            dispatchUserLoading();
        }

        @Override
        public void onSuccess(Resp<UserInfoResp> resp) {
            if (resp.isSuccess()) {
                // The merge and save happen before listeners are called, so onUserInfoLoaded gets
                // the updated record through getUserInfo.
                applyUserInfo(resp.getData());
                dispatchUserChanged();
            } else {
                dispatchUserError(resp.getMessage());
            }
        }

        @Override
        public void onError(String message) {
            dispatchUserError(message);
        }

        @Override
        public void onComplete() {
        }
    }
}
