/*
 * Drives the first-launch flow. The start method shows a consent dialog until the user has agreed,
 * and the agreement is then stored in shared preferences. After that the network and login are
 * checked, and the view is sent home, to login, or to a network error. The constructor registers a
 * robot-list listener with UserManager that navigates home on any robot event, so robot bind
 * requests made here or through startLogin end in navigation; onDestroy unregisters it. setView
 * must be called before start, since almost every path dereferences view without a null check.
 */
package app.privacy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;

import prefs.AppPrefs;
import app.application.ApplicationHolder;
import app.clickspan.WeakClickableSpan;
import app.nav.WebPages;
import app.servertime.ServerTimeSync;
import settings.AppSettings;

import com.pellero.palmesh.MyApplication;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.push.IntentPushMessage;
import com.pellero.palmesh.view.dialog.ConfirmDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.user.RobotListListener;
import app.user.UserManager;

import base.BasePresenter;

public class PrivacyPresenter implements BasePresenter {

    /**
     * Preference key read by hasAgreedPrivacy and written by saveAgreement; when the key is
     * absent, the user has not agreed.
     */
    public static final String PRIVACY_KEY = "has_agree_privacy";

    public PrivacyView view;
    public RobotListListener callback;
    public IntentPushMessage pushMessage;
    /**
     * Holds the span listeners for the presenter's lifetime; each buildAgreementText call adds two
     * more.
     */
    public List<WeakClickableSpan.ClickListener> clickableSpans = new ArrayList<>();

    public PrivacyPresenter(IntentPushMessage pushMessage) {
        this.pushMessage = pushMessage;
        registerCallback();
    }

    @Override
    public void onDestroy() {
        UserManager.getInstance().removeRobotListener(callback);
    }

    public final Spannable buildAgreementText() {
        String content = "感谢您使用Example App！\n我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您使用我们产品前，请务必审慎阅读《Example用户服务协议》与《Example隐私政策》内的全部条款，并确定完全了解我们对您个人信息的处理规则。\n您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。";
        SpannableStringBuilder text = new SpannableStringBuilder(content);

        WeakClickableSpan.ClickListener listener1 = new WeakClickableSpan.ClickListener() {
            @Override
            public void onClick() {
                openPrivacy();
            }
        };
        clickableSpans.add(listener1);
        WeakClickableSpan clickableSpan1 = new WeakClickableSpan(listener1);
        // The span bounds are character offsets into content, so any change to that text must move
        // them. This first span runs openPrivacy, which opens the user agreement page; the second
        // runs openAgreement, which opens the privacy policy page.
        text.setSpan(clickableSpan1, 67, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WeakClickableSpan.ClickListener listener2 = new WeakClickableSpan.ClickListener() {
            @Override
            public void onClick() {
                openAgreement();
            }
        };
        clickableSpans.add(listener2);
        WeakClickableSpan clickableSpan2 = new WeakClickableSpan(listener2);
        text.setSpan(clickableSpan2, 83, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return text;
    }

    public void startLogin() {
        UserManager.getInstance().requestRobotBindInfo();
    }

    public final boolean hasAgreedPrivacy() {
        SharedPreferences prefs = AppPrefs.getPrefs();
        return prefs.getBoolean(PRIVACY_KEY, false);
    }

    public final void checkLoginAndNavigate() {
        ServerTimeSync.getInstance().refreshServerTime();

        // The checks run in order: network, then login, then robot data. Each failed check shows
        // its own screen and stops.
        boolean isNetworkOk = AppSettings.getInstance().isNetworkAvailable();
        if (!isNetworkOk) {
            view.showNetworkUnavailable();
            return;
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            view.showLogin();
            return;
        }

        // 已经登录，则需要检查用户的设备状态等
        UserManager.getInstance().requestUserInfo();
        // When robots are already loaded the listener will not fire, so this navigates directly.
        // Otherwise the listener's callbacks navigate once the bind info request finishes or
        // fails.
        if (!UserManager.getInstance().isRobotsLoaded()) {
            UserManager.getInstance().requestRobotBindInfo();
        } else {
            view.navigateToHome();
        }
    }

    public final void openAgreement() {
        WebPages.openPrivacyPolicy(view.getActivity());
    }

    public final void openPrivacy() {
        WebPages.openUserAgreement(view.getActivity());
    }

    public void setView(PrivacyView view) {
        this.view = view;
    }

    public final void registerCallback() {
        callback = new RobotListListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                view.navigateToHome();
            }

            @Override
            public void onError(String msg) {
                view.navigateToHome();
            }

            @Override
            public void onRobotsUpdated(List<UserRobot> robots, UserRobot current, boolean fromRemote) {
                view.navigateToHome();
            }
        };
        UserManager.getInstance().addRobotListener(callback);
    }

    public final void showPrivacyDialog() {
        Spannable builder = buildAgreementText();
        ConfirmDialogBuilder.builder()
                .title("Example用户协议及隐私政策")
                .message(builder)
                .confirmButtonTitle("同意并接受")
                .cancelButtonTitle("暂不同意")
                .cancelable(false)
                .messageGravity(Gravity.START)
                .confirmRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ((MyApplication) ApplicationHolder.getApplication()).onAgreementAgreed();
                        saveAgreement(true);
                        checkLoginAndNavigate();
                    }
                })
                .cancelRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Declining leaves the flag unset, so the dialog appears again on the next
                        // start.
                        view.onAgreeCancelled();
                    }
                })
                .show(view.getActivity());
    }

    public void start() {
        if (hasAgreedPrivacy()) {
            checkLoginAndNavigate();
        } else {
            showPrivacyDialog();
        }
    }

    public final void saveAgreement(boolean value) {
        SharedPreferences prefs = AppPrefs.getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PRIVACY_KEY, value);
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        editor.apply();
    }

    /**
     * Screen-side contract; getActivity supplies the context used for the dialog and the web
     * pages.
     */
    public interface PrivacyView {

        void showMessage(String msg);

        void navigateToHome();

        void showLogin();

        Activity getActivity();

        void onAgreeCancelled();

        void showNetworkUnavailable();
    }
}
