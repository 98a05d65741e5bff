/*
 * Tests the doll's chat group over IM, the IM session ending, and push notifications opening their
 * screens, on top of HomeTestBase and its doll SN. Before each test a child is added to that
 * doll's backend record and robot bind info is reloaded until the selected robot carries it. agree
 * simulates accepting the agreement with a login already stored, which registers push and logs IM
 * in. From the test side, TIMCloud stands in for other IM parties: it sends as the child, expires
 * signatures, and logs the same user in on another device. tapPush delivers a push and clicks the
 * notification the app shows; the static view helpers search a view tree depth first.
 */
package com.pellero.palmesh.activity.passchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pellero.palmesh.MyApplication;
import com.pellero.palmesh.activity.login.LoginActivity;
import com.pellero.palmesh.activity.my.BackendTestBase;
import com.pellero.palmesh.activity.doll.set.upgrade.DollUpgradeActivity;
import com.pellero.palmesh.activity.passchat.activity.PassChatActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.activity.web.biz.DataPrepareType;
import com.pellero.palmesh.activity.web.model.JsActivityPageParam;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.function.FunctionJumpContext;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.function.FunctionJumpRegistry;
import com.tencent.imsdk.v2.TIMCloud;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.im.IMManager;
import app.push.PushMessageManager;
import app.user.UserManager;
import doll.home.HomeTestBase;
import login.LoginPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doll's chat group over IM, the IM kick-out, and pushes opening their screens. */
public class ImAndPushTest extends HomeTestBase {
    private MyApplication application;

    @Before
    public void giveTheDollAChild() {
        JsonObject child = new JsonObject();
        child.addProperty("id", "child-" + SN);
        child.addProperty("name", "小明");
        // The child is added to the doll's backend record; requestRobotBindInfo then pulls it into
        // the selected robot.
        backend.state.dolls.get(SN).add("child", child);
        UserManager.getInstance().requestRobotBindInfo();
        waitFor(() -> UserManager.getInstance().getSelectedRobot().getChild() != null);
        application = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void endIm() {
        // IM logs out before the SDK is uninitialised so the next test starts from no session.
        IMManager.getInstance().logout();
        IMManager.getInstance().unInitSdk();
    }

    /** The user accepted the agreement with a stored login: push registers and IM logs in with the app's own ids. */
    private void agree() {
        // Unregistering first means the registration id checked after agreement comes from this
        // call.
        PushMessageManager.getInstance().unregisterPush();
        application.onAgreementAgreed();
        waitFor(() -> IMManager.getInstance().isLoggedIn());
        assertNotNull(registrationId());
    }

    @Test
    public void chatGroupIsMadeAndCarriesMessagesBothWays() {
        agree();
        Bundle bundle = new Bundle();
        bundle.putSerializable("robot", UserManager.getInstance().getSelectedRobot());
        // dispatch starts PassChatActivity through the application context, so its intent is taken
        // from the application's shadow.
        FunctionJumpRegistry.getInstance().dispatch("pass_chat", new FunctionJumpContext(application, bundle));
        Intent intent = shadowOf(application).getNextStartedActivity();
        ActivityController<PassChatActivity> controller = Robolectric.buildActivity(PassChatActivity.class, intent).setup();
        PassChatActivity activity = controller.get();

        waitFor(() -> activity.chatFragment != null && activity.chatFragment.getView() != null);
        // The backend stores imGroupId on the doll when the group is made; the chat must be on
        // that group.
        String groupId = backend.state.dolls.get(SN).get("imGroupId").getAsString();
        assertEquals(groupId, activity.chatFragment.getGroupID());

        // Sends as the child's IM id, "child-" plus SN, from outside the app.
        TIMCloud.getInstance().sendGroupMessage("child-" + SN, groupId, "妈妈我想你了");
        // Incoming messages are shown as sender name, a full-width colon, then the text; the
        // child's name is the one set in the @Before method.
        waitFor(() -> texts(activity.chatFragment.getView()).contains("小明：妈妈我想你了"));

        EditText input = find(activity.chatFragment.getView(), EditText.class);
        input.setText("晚安");
        find(activity.chatFragment.getView(), Button.class).performClick();
        String me = UserManager.getInstance().getUserInfo().getShowUserName();
        waitFor(() -> texts(activity.chatFragment.getView()).contains(me + "：晚安"));
        // The group holds exactly two messages, the child's and the user's; 10 is the most
        // fetched.
        assertEquals(2, TIMCloud.getInstance().groupMessages("child-" + SN, groupId, 10).size());
        controller.pause().stop().destroy();
    }

    @Test
    public void expiredSignatureLogsInAgainAndLoginElsewhereKicksOut() {
        agree();
        String userId = UserManager.getInstance().getUserId();
        // An expired signature makes the app fetch a new one; the backend records "im_sig_gen
        // 0000" per generation, one at agree and one now, hence a count of 2.
        TIMCloud.getInstance().expireUserSigs(userId);
        waitFor(() -> backend.state.answers.stream().filter("im_sig_gen 0000"::equals).count() == 2
                && IMManager.getInstance().isLoggedIn());
        assertEquals(userId, V2TIMManager.getInstance().getLoginUser());

        // Cleared so the next started intent can only come from the kick-out.
        shadowOf(application).clearNextStartedActivities();
        // Logging the same user in elsewhere with a fresh 60,000 ms signature ends the app's
        // session, which logs out and opens LoginActivity.
        TIMCloud.getInstance().login(userId, TIMCloud.getInstance().genUserSig(userId, 60_000L), new TIMCloud.Device() {
        });
        waitFor(() -> !UserManager.getInstance().isLoggedIn());
        Intent next = shadowOf(application).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A fresh install: the agreement comes before the login, and push registers when the user logs in. */
    @Test
    public void pushRegistersAtLoginAndEachKindOpensItsScreen() {
        PushMessageManager.getInstance().unregisterPush();
        UserManager.getInstance().logout();
        application.onAgreementAgreed();
        // No registration id yet: on a fresh install push registers only once a user logs in.
        assertNull(registrationId());
        LoginPresenter login = new LoginPresenter();
        login.setView(new BackendTestBase.LoginViewAdapter());
        login.requestVerificationCode("13800000007", MobileScene.LOGIN);
        waitFor(() -> login.requestId != null);
        login.loginByCode("13800000007", backend.state.smsCodes.get("13800000007").code);
        waitFor(() -> registrationId() != null);
        UserManager.getInstance().requestRobotBindInfo();
        waitFor(() -> UserManager.getInstance().getSelectedRobot() != null);
        login.dispose();

        ActivityController<TabBarFrameActivity> homeController = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        TabBarFrameActivity home = homeController.get();
        String upgrade = "{\"type\":\"ROBOT_UPGRADE\"}";
        // ext is itself a JSON string inside the JSON, hence the escaped inner quotes.
        String passChat = "{\"type\":\"PASS_CHAT\",\"ext\":\"{\\\"robotSn\\\":\\\"" + SN + "\\\"}\"}";
        String activity = "{\"type\":\"ACTIVITY\",\"ext\":\"{\\\"activityId\\\":\\\"act-1\\\"}\"}";
        String h5 = "{\"type\":\"H5\",\"ext\":\"{\\\"h5Url\\\":\\\"http://127.0.0.1/h5/news.html\\\"}\"}";
        // Each tapPush returns the intent its tap started; the extras are checked against the ext
        // given.
        assertEquals(DollUpgradeActivity.class.getName(), tapPush(home, "升级完成", upgrade).getComponent().getClassName());
        Intent chat = tapPush(home, "小明发来消息", passChat);
        assertEquals(PassChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(SN, ((UserRobot) chat.getSerializableExtra("robot")).getSn());
        Intent web = tapPush(home, "新活动", activity);
        assertEquals(DataPrepareType.ACTIVITY, web.getSerializableExtra("data_prepare_type"));
        assertEquals("act-1", ((JsActivityPageParam) web.getSerializableExtra("data_prepare_input")).getId());

        // In the background the phone shows the notification; its tap hands ext to the app's receiver.
        assertTrue(TIMPushManager.getInstance().deliver(application, new TIMPushMessage("新消息", "点击查看", h5), false));
        AtomicReference<Intent> page = new AtomicReference<>();
        // updateAndGet keeps the first intent found and polls the shadow only while none has been
        // seen.
        waitFor(() -> page.updateAndGet(intent -> intent != null ? intent : shadowOf(home).getNextStartedActivity()) != null);
        assertEquals("http://127.0.0.1/h5/news.html", page.get().getStringExtra("web_url"));
        homeController.pause().stop().destroy();
    }

    /**
     * Holds a value only if the callback runs before getRegistrationID returns; otherwise this
     * returns null.
     */
    private static String registrationId() {
        AtomicReference<String> id = new AtomicReference<>();
        TIMPushManager.getInstance().getRegistrationID(new TIMPushCallback<String>() {
            @Override
            public void onSuccess(String data) {
                id.set(data);
            }
        });
        return id.get();
    }

    /** A push arrives while the app is in front; the user taps the notification it shows. */
    private Intent tapPush(TabBarFrameActivity home, String title, String ext) {
        // true delivers the push with the app in front, so the app shows its own notification
        // titled with the given text.
        assertTrue(TIMPushManager.getInstance().deliver(application, new TIMPushMessage(title, "点击查看", ext), true));
        View root = home.getWindow().getDecorView();
        waitFor(() -> findText(root, title) != null);
        View view = findText(root, title);
        // The title text may not be clickable itself, so the walk climbs parents to the first view
        // with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /**
     * Depth-first, returning the first shown TextView whose text equals the given one, or null.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView, EditText and Button included, in depth-first order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first view of the type in depth-first order, the root included, or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
