/*
 * Exercises how the app keeps a session alive through its own HTTP client, UserManager and
 * ServerTimeSync, against a local BackendServer whose state each test changes. Before each test
 * the server starts and its address goes into system properties. The AppConfig and RetrofitClient
 * singletons are then cleared so that they are rebuilt from those properties, and a user logs in
 * by SMS code. Each test alters server state (expired sessions, a second session, a shifted
 * clock), makes one app request and reads the server's ordered log of answers.
 */
package com.pellero.palmesh.biz.http;

import android.app.Application;
import android.os.Looper;

import com.pellero.palmesh.backend.BackendServer;
import com.pellero.palmesh.backend.BackendState;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import api.MainApiHolder;
import api.RetrofitClient;
import app.application.ApplicationHolder;
import app.config.AppConfig;
import app.servertime.ServerTimeSync;
import app.user.LoginListener;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Keeping the session alive, through the app's own ApiInterceptor, UserManager and
 * ServerTimeSync against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionKeepAliveTest {
    /**
     * A new server is made for each test; its state holds the users, sessions, SMS codes and the
     * answer log that the tests read.
     */
    private BackendServer backend;
    /** UserManager holds its login listener weakly. */
    private final LoginListener loginListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onAuthRequired() {
        }

        @Override
        public void onError(String msg) {
        }

        @Override
        public void onLoginSuccess(LoginResp loginResp) {
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.fromSettings().start(0);
        // The properties are set from baseUrl() after start, so the app's hosts point at this
        // test's server.
        System.setProperty("palmesh.apiHost", backend.baseUrl());
        System.setProperty("palmesh.bigdataHost", backend.baseUrl() + "bigdata/");
        // Cleared so that the next use rebuilds them from the properties above, and not from an
        // earlier test's server.
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        // A server time sync from an earlier test would otherwise shift this test's request
        // timestamps.
        ServerTimeSync.getInstance().reset();
        logIn("13800000001");
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
        backend.stop();
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRobotListAskedAgain() {
        String oldToken = UserManager.getInstance().getToken();
        // The answer log is cleared after expiring the sessions, so it holds only the calls this
        // request causes.
        backend.state.expireSessions(UserManager.getInstance().getUserId());
        backend.state.answers.clear();

        UserManager.getInstance().requestRobotBindInfo();

        waitFor(() -> UserManager.getInstance().isRobotsLoaded());
        // The app's request was refused and a token refresh followed, and then the same request
        // was sent again, so the robot list loads with no second login.
        assertEquals(Arrays.asList("user_robot_list 5018", "refresh_user_token 0000", "user_robot_list 0000"), backend.state.answers);
        assertNotEquals(oldToken, UserManager.getInstance().getToken());
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void tokenEndedElsewhereLogsTheUserOut() {
        BackendState.User user = backend.state.usersById.get(UserManager.getInstance().getUserId());
        // A second session is opened for the same user, and the app still holds the earlier
        // session's token; the user_info answer to that token makes the app log out.
        backend.state.openSession(user);

        UserManager.getInstance().requestUserInfo();

        waitFor(() -> !UserManager.getInstance().isLoggedIn());
        assertEquals("user_info 5019", backend.state.answers.get(backend.state.answers.size() - 1));
    }

    @Test
    public void refusedTimestampMakesTheAppReadTheServerTime() {
        // 3,600,000 ms is one hour, so the app's request timestamps fall an hour behind the
        // server's clock.
        backend.state.clockOffsetMs = 3600_000L;
        // The rename lets the second request's answer be told apart from the user info cached at
        // login.
        backend.state.usersById.get(UserManager.getInstance().getUserId()).username = "Renamed";

        UserManager.getInstance().requestUserInfo();
        waitFor(() -> ServerTimeSync.getInstance().serverTime != null);
        // After the sync, the app's clock must be within a minute of the server's shifted clock.
        assertTrue(Math.abs(ServerTimeSync.getInstance().currentTimeMillis() - backend.state.now()) < 60_000L);

        UserManager.getInstance().requestUserInfo();
        waitFor(() -> "Renamed".equals(UserManager.getInstance().getUserInfo().getUsername()));
        // These are the last two answers: the first user_info call was refused and the retry after
        // the time sync was answered.
        assertEquals(Arrays.asList("user_info 5010", "user_info 0000"),
                backend.state.answers.subList(backend.state.answers.size() - 2, backend.state.answers.size()));
    }

    private void logIn(String phone) {
        CodeReq codeReq = CodeReq.builder().terminal(phone).scene(MobileScene.LOGIN).codeType(CodeType.MOBILE).build();
        // blockingFirst waits on the test thread for the code request; its requestId ties the code
        // to the login call.
        String codeId = MainApiHolder.getMainApi().requestCode(codeReq).blockingFirst().getData().getRequestId();
        // No SMS is sent, so the code is read straight from server state.
        String code = backend.state.smsCodes.get(phone).code;
        UserManager.getInstance().loginByMobile(phone, code, codeId, null, loginListener);
        waitFor(() -> UserManager.getInstance().isLoggedIn());
    }

    /** Runs the main looper, where the app's callbacks and events land, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // The 10-second limit fails the test with "timed out". Each pass runs the main looper's
        // pending work, then sleeps 10 ms so network threads can move on.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
