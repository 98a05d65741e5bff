/*
 * Shared setup for the story tests. Each test gets a backend server, the app's hosts pointed at
 * it, a mobile login for a fixed phone, a doll seeded on the server with that user as its only
 * member, and a matching UserRobot that intentFor attaches to each screen. Subclasses seed more
 * server state in their own @Before, which JUnit runs after this one, then open screens and wait
 * with waitFor, which advances the main looper's clock. stopBackend stops the play session and
 * download queues that outlive the screens before logging out and stopping the server. json builds
 * the seeded records.
 */
package com.pellero.palmesh.activity.doll.story;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellero.palmesh.backend.BackendServer;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.model.robotconfig.Storage;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import api.MainApiHolder;
import api.RetrofitClient;
import app.config.AppConfig;
import app.servertime.ServerTimeSync;
import app.story.download.VelroToQueue;
import app.story.download.VelroToRegistry;
import app.user.LoginListener;
import app.user.UserManager;

import robot.story2.WelneZoManager;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The story tests' common start: the backend stand-in on a free port, a logged-in user and a doll
 * of theirs that the server knows.
 */
public abstract class StoriesTestBase {
    public static final String SN = "SN-STORY-1";
    protected BackendServer backend;
    protected UserRobot robot;
    /**
     * The callbacks are empty; login completion is detected by polling isLoggedIn.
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
        // The cached config and client instances are cleared so they are built again from the host
        // properties just set.
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        ServerTimeSync.getInstance().reset();
        // This phone must belong to a user in the server's state; its code is read straight from
        // the server's smsCodes.
        String phone = "13800000002";
        CodeReq codeReq = CodeReq.builder().terminal(phone).scene(MobileScene.LOGIN).codeType(CodeType.MOBILE).build();
        // blockingFirst waits on the test thread for the code request, so the server has stored
        // the code before the next line reads it.
        String codeId = MainApiHolder.getMainApi().requestCode(codeReq).blockingFirst().getData().getRequestId();
        UserManager.getInstance().loginByMobile(phone, backend.state.smsCodes.get(phone).code, codeId, null, loginListener);
        waitFor(() -> UserManager.getInstance().isLoggedIn());

        // The doll is seeded after login so its member list can hold the logged-in user's id.
        JsonObject doll = new JsonObject();
        doll.addProperty("sn", SN);
        doll.addProperty("bindId", "bind-1");
        doll.addProperty("ipId", "ip-1");
        doll.addProperty("name", "小熊");
        backend.state.dolls.put(SN, doll);
        backend.state.dollMembers.put(SN, new ArrayList<>(Collections.singletonList(UserManager.getInstance().getUserId())));
        // The app-side robot is built by hand to match the server's doll (SN, bindId, ipId, name)
        // rather than fetched from the server.
        robot = new UserRobot();
        robot.setSn(SN);
        robot.setBindId("bind-1");
        robot.setIpId("ip-1");
        robot.setName("小熊");
        Storage storage = new Storage();
        // Total is 1L << 30 = 1,073,741,824 and used is 1L << 20 = 1,048,576, so the storage
        // screens have figures to show.
        storage.setTotalSpace(1L << 30);
        storage.setUsedSpace(1L << 20);
        robot.setStorage(storage);
    }

    @After
    public void stopBackend() {
        // The play session's pollers and the download queues' timers outlive the screens.
        if (WelneZoManager.instance != null && WelneZoManager.instance.session != null) {
            WelneZoManager.instance.session.reset();
        }
        // Clearing the instance after resetting its session lets the next test start with a new
        // manager.
        WelneZoManager.instance = null;
        if (VelroToRegistry.INSTANCE != null) {
            // Each queue's pending fetch and delayed submit are cancelled before the registry is
            // dropped, so none fires against the next test's server.
            for (VelroToQueue queue : VelroToRegistry.INSTANCE.managers.values()) {
                queue.cancelFetch();
                queue.cancelDelayedSubmit();
            }
        }
        VelroToRegistry.INSTANCE = null;
        // Logout and server stop come last, after the pollers and timers that call the server are
        // cancelled.
        UserManager.getInstance().logout();
        backend.stop();
    }

    protected Intent intentFor(Class<?> activity) {
        // Every screen under test gets the shared robot under the "robot" extra.
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("robot", robot);
    }

    /**
     * Takes alternating names and values; names must be Strings, and an odd count throws on the
     * last name. Numbers and booleans keep their JSON types, and JsonObject and JsonArray are
     * nested as given. Anything else, including null, is stored as its String.valueOf text.
     * Example: json("id", "a", "n", 3) gives {"id":"a","n":3}.
     */
    protected static JsonObject json(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            if (value instanceof Number) {
                object.addProperty((String) namesAndValues[i], (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty((String) namesAndValues[i], (Boolean) value);
            } else if (value instanceof JsonObject || value instanceof JsonArray) {
                object.add((String) namesAndValues[i], (com.google.gson.JsonElement) value);
            } else {
                object.addProperty((String) namesAndValues[i], String.valueOf(value));
            }
        }
        return object;
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Each pass checks the condition first, then idleFor moves the looper's clock on by 200 ms
        // and runs what falls due, so delayed posts such as poll timers fire. The deadline is 20 s
        // of real time. Example: a task posted 1 s ahead runs on about the fifth pass.
        long deadline = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
