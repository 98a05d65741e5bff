/*
 * Base class for the doll home tests. Before each test it starts a BackendServer, points the app's
 * API and bigdata hosts at it through system properties, and clears the AppConfig and
 * RetrofitClient singletons and the server time sync. It then logs in by the SMS code read from
 * server state, binds doll SN as admin, and waits until UserManager has a selected robot.
 * Subclasses change backend.state through addDoll and addUseRecord and wait on the main looper
 * with waitFor; after each test the user logs out and the server stops.
 */
package doll.home;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pellero.palmesh.backend.BackendServer;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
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
 * The doll home area's tests start here: the backend stand-in, a user logged in by SMS code, and a doll bound to
 * that user (the admin), loaded into UserManager as the app does at start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {
    /**
     * SN of the doll bound in setup; subclasses key server state such as dialogues and use records
     * by it.
     */
    protected static final String SN = "PM0001";

    protected BackendServer backend;

    /**
     * Set only once login has finished; addDoll needs it for the admin and member fields.
     */
    protected String userId;

    /**
     * Does nothing; kept in a field so it stays reachable for the login's whole run.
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
        // Cleared so that the next use rebuilds them against this test's server address.
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        ServerTimeSync.getInstance().reset();
        String phone = "13800000007";
        CodeReq codeReq = CodeReq.builder().terminal(phone).scene(MobileScene.LOGIN).codeType(CodeType.MOBILE).build();
        // blockingFirst waits on the test thread for the code request; the SMS code itself is read
        // from server state on the next line.
        String codeId = MainApiHolder.getMainApi().requestCode(codeReq).blockingFirst().getData().getRequestId();
        UserManager.getInstance().loginByMobile(phone, backend.state.smsCodes.get(phone).code, codeId, null, loginListener);
        waitFor(() -> UserManager.getInstance().isLoggedIn());
        // Captured before addDoll, which writes it into the doll's admin and member fields.
        userId = UserManager.getInstance().getUserId();
        addDoll(SN, "小播");
        UserManager.getInstance().requestRobotBindInfo();
        // Tests rely on getSelectedRobot() being non-null, so setup waits for the robot list to
        // load.
        waitFor(() -> UserManager.getInstance().getSelectedRobot() != null);
    }

    @After
    public void stopBackend() {
        UserManager.getInstance().logout();
        backend.stop();
    }

    /** A doll bound to the logged-in user, online, as the binding leaves it on the server. */
    protected void addDoll(String sn, String name) {
        JsonObject doll = new JsonObject();
        doll.addProperty("sn", sn);
        doll.addProperty("name", name);
        doll.addProperty("bindId", "bind-" + sn);
        doll.addProperty("adminId", userId);
        // The role string matches the UserRoleType.AMDIN constant's name as spelled.
        doll.addProperty("userRole", "AMDIN");
        doll.addProperty("lineStatus", "ONLINE");
        doll.addProperty("ipId", "zzx");
        doll.addProperty("power", 80);
        // put replaces any doll already stored under the same SN.
        backend.state.dolls.put(sn, doll);
        // The member list holds only the logged-in user and replaces any earlier list for this SN.
        List<String> members = new ArrayList<>();
        members.add(userId);
        backend.state.dollMembers.put(sn, members);
    }

    /** What the doll reports of one use: a module, the thing used, when and for how long (ms). */
    protected void addUseRecord(String sn, String trackId, String moduleName, String resName, long createdDate, long duration) {
        JsonObject record = new JsonObject();
        record.addProperty("trackId", trackId);
        record.addProperty("module", "story");
        record.addProperty("moduleName", moduleName);
        record.addProperty("resName", resName);
        record.addProperty("createdDate", createdDate);
        // updatedDate is the start plus the duration; for example, 600_000 ms gives an end ten
        // minutes after createdDate.
        record.addProperty("updatedDate", createdDate + duration);
        record.addProperty("duration", duration);
        backend.state.useRecords.computeIfAbsent(sn, key -> new ArrayList<>()).add(record);
    }

    /** Runs the main looper, where the app's callbacks and events land, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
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
