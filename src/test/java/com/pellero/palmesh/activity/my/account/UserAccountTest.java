/*
 * Logs in before each test and opens UserAccountActivity, keeping the user id so backend records
 * can be looked up by it. The tests change the nickname and the phone (the phone through the
 * change dialog and an SMS code), try cancelling with and without a doll membership seeded in
 * backend.state, and log out, checking both the app's UserManager and the backend maps.
 */
package com.pellero.palmesh.activity.my.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.login.LoginActivity;
import com.pellero.palmesh.activity.my.BackendTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screen changes the nickname and the phone, cancels the account, logs out. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest extends BackendTestBase {
    private UserAccountActivity activity;
    /**
     * Captured right after login so each test can look up this user's backend record.
     */
    private String userId;

    @Before
    public void openAccountScreen() {
        logIn("13800000041");
        userId = UserManager.getInstance().getUserId();
        activity = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
    }

    @Test
    public void nicknameAndPhoneChangesReachTheBackend() {
        activity.updateNickname("小明爸爸");
        waitFor(() -> "小明爸爸".equals(UserManager.getInstance().getUserInfo().getUsername()));
        assertEquals("小明爸爸", backend.state.usersById.get(userId).username);

        // The phone changes through the dialog's fields and its confirm button.
        activity.showChangePhoneDialog();
        // The dialog's fields are looked up in the activity's decor view, waiting until they are
        // attached.
        View window = activity.getWindow().getDecorView();
        waitFor(() -> window.findViewById(R.id.et_phone) != null);
        ((TextView) window.findViewById(R.id.et_phone)).setText("13800000042");
        window.findViewById(R.id.tv_get_random_code).performClick();
        // codeId is set once the code request is answered; only then does smsCodes hold the new
        // number's code.
        waitFor(() -> activity.presenter.codeId != null);
        ((TextView) window.findViewById(R.id.et_random_code)).setText(backend.state.smsCodes.get("13800000042").code);
        window.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "13800000042".equals(UserManager.getInstance().getMobile()));
        // The new number maps to the same userId, so the phone changed rather than a new user
        // being made.
        assertEquals(userId, backend.state.usersByPhone.get("13800000042").userId);
    }

    @Test
    public void cancellingIsRefusedWhileADollIsBound() {
        JsonObject doll = new JsonObject();
        doll.addProperty("sn", "SN0041");
        backend.state.dolls.put("SN0041", doll);
        // A mutable list naming this user as the only member of doll SN0041, enough to block
        // cancelling.
        backend.state.dollMembers.put("SN0041", new ArrayList<>(Collections.singletonList(userId)));

        activity.presenter.cancelAccount();

        waitFor(() -> "请先解除账号下所有绑定的设备".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves both the app login and the backend record in place.
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertNotNull(backend.state.usersById.get(userId));
    }

    @Test
    public void cancellingWithNoDollEndsTheAccount() {
        activity.presenter.cancelAccount();

        waitFor(() -> !UserManager.getInstance().isLoggedIn());
        // A cancelled account is removed from usersById.
        assertEquals(null, backend.state.usersById.get(userId));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutReturnsToLogin() {
        activity.logout();

        // Checked with no wait, so logout takes effect synchronously.
        assertFalse(UserManager.getInstance().isLoggedIn());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
