package com.pellero.palmesh.activity.debug;

import com.google.gson.JsonObject;
import com.pellero.palmesh.debugserver.RobotTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The doll simulator reports to the test server and queries the backend. */
@RunWith(RobolectricTestRunner.class)
public class DollSimulatorTest extends DebugToolsTestBase {
    private RobotTestServer server;

    @After
    public void stopServer() {
        // The monitor is a singleton, so its timer and connection are stopped and the instance is
        // cleared. The next test then builds a new client for its own server's port.
        DeviceClientMonitor.getInstance().stopProgressTimer();
        DeviceClientMonitor.getInstance().client.close(0, 1000, "test over");
        DeviceClientMonitor.instance = null;
        server.stop();
    }

    @Test
    public void buttonsReportAsADollAndAVersionPushStartsUpgradeReports() throws Exception {
        server = (RobotTestServer) new RobotTestServer().start(0);
        System.setProperty("palmesh.robotTestServer", "ws://127.0.0.1:" + server.port());
        // The instance is cleared before the activity is built, so the monitor is created fresh
        // and reads the property set just above.
        DeviceClientMonitor.instance = null;
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The buttons are clicked only once the server holds a connection, so no report is sent
        // before it can be received.
        waitFor(() -> !server.connections.isEmpty());

        activity.binding.textThird.performClick();
        activity.binding.textFourth.performClick();
        activity.binding.textFifth.performClick();
        waitFor(() -> server.latest("sn1", "report_robot_upgrade") != null && server.latest("sn", "robot_report_local_story") != null);
        assertEquals("abc", server.latest("sn1", "report_robot_info").get("wifiName").getAsString());
        assertEquals("睡前故事", server.latest("sn", "robot_report_local_story").getAsJsonObject("ipAlbum")
                .getAsJsonArray("albums").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("DOWNLOADING", server.latest("sn1", "report_robot_upgrade").get("status").getAsString());

        server.push("VERSION_UPDATE", "{\"version\":\"1.0.1\",\"link\":\"http://127.0.0.1/fw.bin\",\"md5\":\"00\"}");
        // Upgrade reports from before the push may lack downloadProgress. The wait ends at the
        // first latest report that has it, which is expected to say 10.
        waitFor(() -> server.latest("sn1", "report_robot_upgrade").has("downloadProgress"));
        assertEquals(10, server.latest("sn1", "report_robot_upgrade").get("downloadProgress").getAsInt());

        activity.binding.textFirst.performClick();
        waitFor(() -> backend.state.localStories.containsKey("sn"));
        JsonObject report = backend.state.localStories.get("sn");
        // the query sends the whole of story.txt as its ipAlbum
        assertEquals("zzx", report.getAsJsonObject("ipAlbum").getAsJsonObject("ipAlbum").get("ipId").getAsString());
    }
}
