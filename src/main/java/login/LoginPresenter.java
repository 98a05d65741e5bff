/*
 * Drives the login screen: it requests SMS verification codes, runs the resend countdown, and
 * starts WeChat or mobile-code logins through the UserManager singleton. Code requests go through
 * ServiceInvoke with a CompositeDisposable that cancelRequest disposes. A successful reply stores
 * requestId, which the later mobile login sends back. Login results reach the view through a
 * WeakLoginListener, and robot-list events reach it through a WeakRobotListListener registered in
 * the constructor and removed in dispose. setView must be called before any code request or
 * countdown, since those paths dereference view directly.
 */
package login;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.CodeResp;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.biz.model.UserRobot;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.countdown.SmsCountdown;

import app.user.AccountListener;
import app.user.LoginListener;
import app.user.RobotListListener;
import app.user.UserManager;

import app.wxlogin.WxLoginManager;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.List;

import logging.Logger;

import base.BasePresenter;

/**
 * 登录页 Presenter
 */
public class LoginPresenter implements SmsCountdown.CountdownListener, BasePresenter{

    /**
     * Held strongly and used without a null check by the countdown callbacks and by
     * CodeRequestObserver.
     */
    public LoginView view;
    /**
     * Set only by a successful code request; until then it is null and is passed to loginByMobile
     * as is.
     */
    public String requestId;
    /**
     * At most one countdown lives here: createCountdown replaces it and cancelCountdown clears it.
     */
    public SmsCountdown countdown;
    public CompositeDisposable requestDisposable;
    /**
     * Created in the constructor, so setView can always forward the view to it.
     */
    public WeakRobotListListener robotListListener;

    public LoginPresenter() {
        registerRobotListener();
    }

    @Override
    public void onTick2(int seconds) {
        // Example: seconds 42 gives the button text 重新发送 42s.
        String title = String.format("重新发送 %ds", seconds);
        view.setCodeButtonText(title);
    }

    @Override
    public void onFinish2() {
        // Re-enables the button that createCountdown disabled and restores its default label.
        view.setCodeButtonEnabled(true);
        view.setCodeButtonText("获取验证码");
    }

    @Override
    public void dispose() {
        // Stops pending work and unregisters the robot listener, so UserManager no longer calls
        // into this presenter after the screen goes away.
        cancelRequest();
        cancelCountdown();
        UserManager.getInstance().removeRobotListener(robotListListener);
    }

    public final void cancelRequest() {
        // Disposes the composite handed to ServiceInvoke for the in-flight code request, then
        // clears the field, so repeated calls do nothing further.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = null;
    }

    public final void cancelCountdown() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }

    // 微信登录
    public void loginByToken(String string) {
        WxLoginManager loginManager = WxLoginManager.getInstance();
        // The app id from WxLoginManager is sent along with the code string; the result is
        // reported to a weakly held view.
        UserManager.getInstance().loginByWx(loginManager.getAppId(), string, new WeakLoginListener(view));
    }

    // 验证码登录
    public void loginByCode(String mobile, String code) {
        // requestId ties this login to the last code request; no extra parameter is sent.
        UserManager.getInstance().loginByMobile(mobile, code, requestId, null, new WeakLoginListener(view));
    }

    // 验证码登录，同时携带额外参数
    public void loginByCodeWithExtra(String mobile, String code, String extra) {
        UserManager.getInstance().loginByMobile(mobile, code, requestId, extra, new WeakLoginListener(view));
    }

    // 请求验证码
    public void requestVerificationCode(String mobile, MobileScene scene) {
        // Any earlier code request is cancelled first, so its reply cannot start another countdown
        // or overwrite requestId.
        cancelRequest();
        requestDisposable = new CompositeDisposable();
        // Asks for a mobile-type code sent to the given number for the given scene.
        CodeReq req = CodeReq.builder().codeType(CodeType.MOBILE).scene(scene).terminal(mobile).build();

        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().requestCode(req))
                .setCallback(new CodeRequestObserver(mobile))
                .setDisposable(requestDisposable)
                .execute();
    }

    public void setView(LoginView view) {
        this.view = view;
        // Keeps the robot-list listener pointed at the same view, since it has no view until this
        // call.
        robotListListener.setView(view);
    }

    public final void registerRobotListener() {
        // Runs once per presenter from the constructor; dispose removes this same instance.
        robotListListener = new WeakRobotListListener();
        UserManager.getInstance().addRobotListener(robotListListener);
    }
    // 重新获取机器人列表
    public void logout() {
        // Stops any earlier bind-info query before starting a fresh one; the results arrive
        // through the registered robotListListener.
        UserManager.getInstance().cancelRobotBindInfo();
        UserManager.getInstance().requestRobotBindInfo();
    }

    public final void createCountdown(String mobile) {
        // A running countdown is cancelled before a new one starts, so only one sends ticks. The
        // code button stays disabled until onFinish2.
        if (countdown != null)
            countdown.cancel();
        countdown = new SmsCountdown();
        countdown.setListener(this);
        countdown.start();
        view.setCodeButtonEnabled(false);
    }

    public interface LoginView {
        void onAuthRequired();

        // 展示加载
        void showLoading(String message);

        // 隐藏加载
        void hideLoading();

        void showLoginPage();

        // 登录成功
        void onLoginSuccess(LoginResp data);

        // 验证码下发成功
        void onCodeSent();

        // 展示提示
        void showError(String err);

        // 设置倒计时显示
        void setCodeButtonText(String text);

        // 设置倒计时按钮可用
        void setCodeButtonEnabled(boolean enabled);

        void showTerminalMessage(String phoneNumber);

        void onRobotListLoaded();

        void onRobotListFailed();
    }

    /**
     * Holds the view weakly so a slow login call does not keep a closed screen alive. Callbacks
     * that arrive after the view is collected are dropped.
     */
    public static class WeakLoginListener implements LoginListener {

        public WeakReference<LoginView> viewRef;

        public WeakLoginListener(LoginView view) {
            this.viewRef = new WeakReference<>(view);
        }

        public LoginView getView() {
            return viewRef.get();
        }

        @Override
        public void onStart() {
            LoginView view = getView();
            if (view == null) return;
            view.showLoading("");
        }

        @Override
        public void onAuthRequired() {
            LoginView view = getView();
            if (view == null) return;
            view.onAuthRequired();
        }

        @Override
        public void onError(String error) {
            LoginView view = getView();
            if (view == null) return;
            // Hides the spinner that onStart showed before displaying the error.
            view.hideLoading();
            view.showError(error);
        }

        @Override
        public void onLoginSuccess(LoginResp data) {
            LoginView view = getView();
            if (view == null) return;
            view.hideLoading();
            view.onLoginSuccess(data);
        }
    }

    /**
     * Uses the same weak-reference pattern for account events: start asks the view for
     * authorization, loading shows the spinner, and an error hides it and shows the message.
     */
    public static class WeakAccountListener implements AccountListener {

        public WeakReference<LoginView> viewRef;

        public WeakAccountListener(LoginView view) {
            this.viewRef = new WeakReference<>(view);
        }

        public LoginView getView() {
            return viewRef.get();
        }

        @Override
        public void onStart() {
            LoginView view = getView();
            if (view == null) return;
            view.onAuthRequired();
        }

        @Override
        public void onLoading() {
            LoginView view = getView();
            if (view == null) return;
            view.showLoading("");
        }

        @Override
        public void onError(String errorMsg) {
            LoginView view = getView();
            if (view == null) return;
            view.hideLoading();
            view.showError(errorMsg);
        }
    }

    /**
     * Unlike the other weak listeners it takes no view in a constructor. viewRef stays null until
     * setView, and getView guards that case.
     */
    public static class WeakRobotListListener implements RobotListListener {
        public WeakReference<LoginView> viewRef;

        @Override
        public void onStart() {
            Logger.log("onQueryStart");
        }

        @Override
        public void onError(String msg) {
            LoginView view = getView();
            if (view == null) return;
            Logger.log("onQueryFail");
            view.hideLoading();
            view.onRobotListFailed();
        }

        @Override
        public void onFinish() {
            LoginView view = getView();
            if (view == null) return;
            // A finished query hides loading and tells the view the list is loaded.
            view.hideLoading();
            view.onRobotListLoaded();

        }

        @Override
        public void onRobotsUpdated(List<UserRobot> robots, UserRobot robot, boolean hasBind) {
            Logger.log("onUpdateSuccess");
            LoginView view = getView();
            if (view == null) return;
            view.hideLoading();
            view.onRobotListFailed();
        }

        public LoginView getView() {
            if (viewRef == null) return null;
            return viewRef.get();
        }

        public void setView(LoginView view) {
            viewRef = new WeakReference<>(view);
        }

    }

    /**
     * Non-static, so it can reach the presenter's view, createCountdown and requestId. It calls
     * the view directly, without the weak-reference guard.
     */
    public class CodeRequestObserver implements ResultCallback<Resp<CodeResp>> {

        public String mobile;

        public CodeRequestObserver(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public void onStart() {
            Logger.log("beforeRequest");
            view.showLoading("");
        }

        @Override
        public void onComplete() {
            Logger.log("requestCompleted");
        }

        @Override
        public void onSuccess(Resp<CodeResp> data) {
            Logger.log("requestSuccess");
            view.hideLoading();
            // The call can succeed while the server still rejects the request, and isSuccess
            // separates the two. Only the accepted path starts the countdown and stores requestId.
            if (data.isSuccess()) {
                createCountdown(mobile);
                requestId = data.getData().getRequestId();
                // The success notice goes through showError, the view's general message channel.
                view.showError("验证码下发成功，请查收");
                view.onCodeSent();
            } else {
                view.showError(data.getMessage());
            }
        }

        @Override
        public void onError(String msg) {
            // A transport failure hides loading and shows the message; no countdown starts and
            // requestId is left unchanged.
            Logger.log("requestError");
            view.hideLoading();
            view.showError(msg);
        }
    }

}
