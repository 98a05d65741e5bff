/*
 * Gives each test its own BackendServer on a free port, points the app at it through system
 * properties and clears cached singletons, then logs out and stops the server afterwards. logIn
 * drives LoginPresenter directly with a view that ignores all callbacks except errors. waitFor is
 * how subclasses wait for asynchronous answers: it idles the main looper, where the app's
 * callbacks land, until a condition holds or ten seconds pass.
 */
package com.pellero.palmesh.activity.my;

import android.os.Looper;

import com.pellero.palmesh.backend.BackendServer;
import com.pellero.palmesh.biz.http.dto.LoginResp;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import api.RetrofitClient;
import app.config.AppConfig;
import app.update.VersionUpdateManager;
import app.user.UserManager;
import login.LoginPresenter;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account and "my" tab tests: the backend stand-in on a free port, the app pointed at it, and
 * a phone login through the app's own presenter.
 */
public abstract class BackendTestBase {
    /**
     * A new server for every test; subclasses seed backend.state and read back what the app sent.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl reflects the chosen one.
        backend = BackendServer.fromSettings().start(0);
        System.setProperty("palmesh.apiHost", backend.baseUrl());
        System.setProperty("palmesh.bigdataHost", backend.baseUrl() + "bigdata/");
        // These instances are cleared after the host properties are set, so any instance built
        // from here on is built with this test's hosts.
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        VersionUpdateManager.instance = null;
    }

    @After
    public void stopBackend() {
        // Logging out before the server stops leaves the next test starting logged out.
        UserManager.getInstance().logout();
        backend.stop();
    }

    /** Logs in with the code the stand-in sent to the phone, as a user would type it. */
    protected void logIn(String phone) {
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(new LoginViewAdapter());
        presenter.requestVerificationCode(phone, com.pellero.palmesh.biz.http.constants.MobileScene.LOGIN);
        // The code for this phone is in smsCodes only after the request is answered, which
        // requestId signals.
        waitFor(() -> presenter.requestId != null);
        presenter.loginByCode(phone, backend.state.smsCodes.get(phone).code);
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        presenter.dispose();
    }

    /** Runs the main looper, where the app's callbacks land, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time; passing it fails the test with "timed out".
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            // idle runs every task already posted to the main looper; the 10 ms sleep gives
            // background threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A login screen that shows nothing. */
    public static class LoginViewAdapter implements LoginPresenter.LoginView {
        /**
         * Holds the last message passed to showError; null until one arrives.
         */
        public String lastMessage;

        @Override
        public void onAuthRequired() {
        }

        @Override
        public void showLoading(String message) {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showLoginPage() {
        }

        @Override
        public void onLoginSuccess(LoginResp data) {
        }

        @Override
        public void onCodeSent() {
        }

        @Override
        public void showError(String err) {
            lastMessage = err;
        }

        @Override
        public void setCodeButtonText(String text) {
        }

        @Override
        public void setCodeButtonEnabled(boolean enabled) {
        }

        @Override
        public void showTerminalMessage(String phoneNumber) {
        }

        @Override
        public void onRobotListLoaded() {
        }

        @Override
        public void onRobotListFailed() {
        }
    }
}
