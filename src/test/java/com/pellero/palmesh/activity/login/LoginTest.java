/*
 * Runs the login screens end to end against the BackendServer from BackendTestBase, reading the
 * SMS codes and WeChat grants it recorded in backend.state instead of fixed values. Phone tests
 * click the logo image, type a number, wait for the presenter's requestId, then type the code the
 * backend issued. WeChat tests seed backend.state.wxGrants with an authorisation code and hand
 * that code to WXEntryActivity in the SDK's own intent format. Each flow ends by taking the next
 * started activity through nextScreen, which idles the main looper until one appears.
 */
package com.pellero.palmesh.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellero.palmesh.MyApplication;
import com.pellero.palmesh.activity.doll.netconfig.NetConfigActivity;
import com.pellero.palmesh.activity.my.BackendTestBase;
import com.pellero.palmesh.backend.BackendState;
import com.pellero.palmesh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone login, WeChat login, and binding a phone to a new WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTestBase {

    /**
     * A fresh number, with nothing seeded for it in backend.state, is expected to land on
     * NetConfigActivity after a code login, with the mobile stored and the per-user cache
     * directory named by the user id.
     */
    @Test
    public void phoneLoginWithNoDollGoesOnToAddOneThoughMemoryIsCollectedMeanwhile() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The logo click comes before the code request; without it the request is refused with the
        // agreement toast, as the next test shows.
        activity.binding.logoImage.performClick();
        activity.binding.loginForm.phoneInput.setText("13800000031");
        activity.binding.loginForm.sendCodeText.performClick();
        // requestId is set once the backend answers the code request; before that smsCodes may
        // hold no entry for the number, and the next line would throw a NullPointerException.
        waitFor(() -> activity.presenter.requestId != null);
        activity.binding.loginForm.codeInput.setText(backend.state.smsCodes.get("13800000031").code);
        activity.binding.loginForm.loginText.performClick();
        // A collection while the request runs loses no answer.
        System.gc();

        // nextScreen waits up to the ten-second limit of waitFor for the activity started after
        // login.
        assertEquals(NetConfigActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        assertEquals("13800000031", UserManager.getInstance().getMobile());
        // The user's own cache is ready, in a folder named after the user.
        assertEquals(UserManager.getInstance().getUserId(), UserManager.getInstance().getKvCache().diskLruCache.getDirectory().getParentFile().getName());
    }

    /**
     * Three refusals in order: no agreement, then an empty phone, then a wrong code, each
     * recognised by the latest toast text.
     */
    @Test
    public void missingAgreementEmptyPhoneAndWrongCodeAreRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.loginForm.sendCodeText.performClick();
        // Checked at once with no waitFor, so the agreement check runs inside the click itself,
        // before any request.
        assertEquals("请点击同意协议", ShadowToast.getTextOfLatestToast());

        activity.binding.logoImage.performClick();
        activity.binding.loginForm.sendCodeText.performClick();
        // This toast is awaited with waitFor, so it may only show after the main looper runs.
        waitFor(() -> "手机号不能为空".equals(ShadowToast.getTextOfLatestToast()));

        activity.binding.loginForm.phoneInput.setText("13800000032");
        activity.binding.loginForm.sendCodeText.performClick();
        waitFor(() -> activity.presenter.requestId != null);
        activity.binding.loginForm.codeInput.setText("wrong");
        activity.binding.loginForm.loginText.performClick();
        // "wrong" never equals the code the backend issued for 13800000032, so login fails and the
        // user stays logged out.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void weChatCodeLogsInTheAccountOfThatWeChat() {
        // Takes the backend's user record for this phone; giving it openId "open-33" ties it to
        // the grant seeded next.
        BackendState.User user = backend.state.userByPhone("13800000033");
        user.openId = "open-33";
        // The grant is keyed by the authorisation code that weChatAuthorises delivers below.
        backend.state.wxGrants.put("wx-code-33", weChatUser("open-33", "微信用户33"));

        LoginActivity activity = weChatAuthorises("wx-code-33");

        // Login finishes asynchronously after WXEntryActivity passes the code on, so the user id
        // is read only after this wait.
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        assertEquals(user.userId, UserManager.getInstance().getUserId());
        assertEquals(NetConfigActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }

    /**
     * A WeChat identity that no backend user carries is sent to BindPhoneActivity first; binding a
     * phone there writes the openId onto that phone's user.
     */
    @Test
    public void newWeChatAccountBindsAPhoneFirst() {
        backend.state.wxGrants.put("wx-code-34", weChatUser("open-34", "微信用户34"));
        LoginActivity activity = weChatAuthorises("wx-code-34");
        // A collection while the request runs loses no answer.
        System.gc();

        // The intent is passed unchanged to BindPhoneActivity, so the bind screen sees whatever
        // extras LoginActivity put in it.
        Intent bind = nextScreen(activity);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        bindPhone.binding.loginForm.phoneInput.setText("13800000034");
        bindPhone.binding.loginForm.sendCodeText.performClick();
        waitFor(() -> bindPhone.presenter.requestId != null);
        bindPhone.binding.loginForm.codeInput.setText(backend.state.smsCodes.get("13800000034").code);
        bindPhone.binding.loginForm.loginText.performClick();

        // The bind screen finishes with RESULT_OK once the backend accepts the phone and code.
        waitFor(bindPhone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bindPhone).getResultCode());
        // Both the backend record and the app's own user info must carry "open-34", so both sides
        // were updated.
        assertEquals("open-34", backend.state.usersByPhone.get("13800000034").openId);
        assertEquals("open-34", UserManager.getInstance().getUserInfo().getOpenId());
    }

    /**
     * The user accepts the WeChat sheet; WeChat is not installed here, so its answer, the
     * authorisation code, is sent to WXEntryActivity the way WeChat sends it.
     */
    private LoginActivity weChatAuthorises(String code) {
        ((MyApplication) RuntimeEnvironment.getApplication()).onAgreementAgreed();
        // The activity is built only after onAgreementAgreed above, so it starts with the
        // agreement recorded.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The WeChat sheet shows only once the WeChat button is tapped.
        assertFalse(activity.binding.bottomLayout.isShown());
        activity.binding.checkImage.performClick();
        assertTrue(activity.binding.bottomSection.titleText.isShown());
        // Tapping the sheet's title text is the user's acceptance in the sheet.
        activity.binding.bottomSection.titleText.performClick();

        // The response carries the code seeded in wxGrants and a fixed state value.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "palmesh_wx_login";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields under the SDK's own keys, which WXEntryActivity
        // reads back.
        resp.toBundle(bundle);
        // WeChat marks what it sends with its token; the SDK drops an intent without it.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The args address the intent to this app's WXEntryActivity.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send starts an activity on the Robolectric application; the intent it started is taken
        // from the application's shadow.
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only onCreate is driven on WXEntryActivity; the code reaches the login flow from there.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create();
        return activity;
    }

    /**
     * A WeChat identity with only openId and nickname set, the value a grant maps to.
     */
    private static BackendState.User weChatUser(String openId, String nickName) {
        BackendState.User user = new BackendState.User();
        user.openId = openId;
        user.wxNickName = nickName;
        return user;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the AtomicReference keeps the one
     * found for the return value; each empty poll stores null.
     */
    private static Intent nextScreen(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            next.set(shadowOf(activity).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }
}
