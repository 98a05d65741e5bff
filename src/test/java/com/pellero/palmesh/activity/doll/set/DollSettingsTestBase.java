/*
 * Sets up each doll-settings test: a backend server is started, the app's API hosts are pointed at
 * it, a doll is seeded on the server with the admin user as its only member, the admin logs in by
 * mobile code, and UserManager loads the doll's binding. startBackend runs before each test and
 * stopBackend logs out and stops the server after it. Subclasses then use robot(), addMember and
 * logIn. waitFor pumps the main looper so the app's asynchronous callbacks can land while a test
 * waits.
 */
package com.pellero.palmesh.activity.doll.set;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pellero.palmesh.backend.BackendServer;
import com.pellero.palmesh.backend.BackendState;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.biz.model.UserRobot;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import api.MainApiHolder;
import api.RetrofitClient;
import app.config.AppConfig;
import app.servertime.ServerTimeSync;
import app.user.LoginListener;
import app.user.UserManager;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doll-settings tests' common start: the backend stand-in, one doll whose admin is the
 * logged-in user, and that doll loaded by UserManager.
 */
public abstract class DollSettingsTestBase {
    public static final String SN = "SN0001";
    public static final String ADMIN_PHONE = "13800000001";

    protected BackendServer backend;
    protected BackendState.User admin;
    /**
     * The callbacks are empty because logIn detects completion by polling UserManager.isLoggedIn
     * instead.
     */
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
    public void startBackend() throws Exception {
        backend = BackendServer.fromSettings().start(0);
        System.setProperty("palmesh.apiHost", backend.baseUrl());
        System.setProperty("palmesh.bigdataHost", backend.baseUrl() + "bigdata/");
        // The cached AppConfig and RetrofitClient instances are cleared after the host properties
        // change, so they are built again for this server and not reused from an earlier test.
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        ServerTimeSync.getInstance().reset();
        // The admin must already exist in the server's state; it is looked up first so its userId
        // can become the doll's adminId and first member.
        admin = backend.state.userByPhone(ADMIN_PHONE);
        JsonObject doll = new JsonObject();
        doll.addProperty("sn", SN);
        doll.addProperty("name", "小乐");
        doll.addProperty("adminId", admin.userId);
        doll.addProperty("userRole", "AMDIN");
        doll.addProperty("version", "1.0.0");
        doll.addProperty("lineStatus", "ONLINE");
        JsonObject child = new JsonObject();
        child.addProperty("name", "乐乐");
        child.add("hobbyTags", new com.google.gson.JsonArray());
        doll.add("child", child);
        backend.state.dolls.put(SN, doll);
        // The admin is the doll's only member here; addMember appends further users to this same
        // list.
        backend.state.dollMembers.put(SN, new ArrayList<>(Arrays.asList(admin.userId)));
        // Order matters: the doll is seeded before login, and the bind info is requested only
        // after login, so the response includes this doll; waitFor blocks until UserManager can
        // return it.
        logIn(ADMIN_PHONE);
        UserManager.getInstance().requestRobotBindInfo();
        waitFor(() -> UserManager.getInstance().getRobotBySn(SN) != null);
    }

    @After
    public void stopBackend() {
        // Logging out before the server stops means the next test's setup starts from a logged-out
        // user.
        UserManager.getInstance().logout();
        backend.stop();
        // The hobby tags each doll was last given stay cached for the process.
        caltelio.CalteLioManager.instance = null;
    }

    protected UserRobot robot() {
        return UserManager.getInstance().getRobotBySn(SN);
    }

    /**
     * Changes only the server's member list; the app sees the new member only on a later fetch.
     */
    protected void addMember(String phone) {
        backend.state.dollMembers.get(SN).add(backend.state.userByPhone(phone).userId);
    }

    /**
     * Requests a login code through the app's own API, reads the code the server stored for that
     * phone, and logs in with it; blocks until logged in or until the 15-second timeout fails the
     * test.
     */
    protected void logIn(String phone) {
        CodeReq codeReq = CodeReq.builder().terminal(phone).scene(MobileScene.LOGIN).codeType(CodeType.MOBILE).build();
        String codeId = MainApiHolder.getMainApi().requestCode(codeReq).blockingFirst().getData().getRequestId();
        String code = backend.state.smsCodes.get(phone).code;
        UserManager.getInstance().loginByMobile(phone, code, codeId, null, loginListener);
        waitFor(() -> UserManager.getInstance().isLoggedIn());
    }

    /** Runs the main looper, where the app's callbacks land, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each pass. For example, if it turns true after three
        // passes, the loop ends after about 30 ms of sleeps. If it is still false 15 s after
        // entry, assertFalse fails with "timed out".
        long deadline = System.currentTimeMillis() + 15_000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            // idle() runs only the tasks already due on the main looper; the sleep gives
            // background threads, such as network calls, time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
