/*
 * Checks the about page and the in-app update against a release that publishRelease places in
 * backend.state: forced version 99.0 whose link points at an APK held in backend.state.files. The
 * about test fetches AppConfig first for the ICP number, writes a small file into the FileCache
 * directory and expects clearing the cache to delete it. The update test logs in, builds the home
 * frame, follows the intents to AppUpdateActivity and then to the install view intent, and
 * compares the saved file with the published bytes. Activities whose creation starts the version
 * check are built in steps so a garbage collection runs between create and the rest of the
 * lifecycle.
 */
package com.pellero.palmesh.activity.my;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.appupdate.AppUpdateActivity;
import com.pellero.palmesh.activity.my.about.AboutAppActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;
import app.update.VersionUpdateManager;
import cache.FileCache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update found at start, downloaded and handed to the installer; the about page and its version check. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndUpdateTest extends BackendTestBase {

    @Test
    public void aboutPageShowsTheVersionAndIcpNumberAndClearsTheCache() throws Exception {
        // The ICP number is a backend answer, so config is fetched and awaited before the page is
        // built.
        AppConfig.getInstance().fetchConfig();
        waitFor(() -> AppConfig.getInstance().getIcpNumber() != null);
        File junk = new File(FileCache.getInstance().getCacheDir(), "junk.jpg");
        Files.write(junk.toPath(), new byte[]{1, 2, 3});

        publishRelease();
        // The page checks the version when it is created; a collection while that runs loses no answer.
        ActivityController<AboutAppActivity> controller = Robolectric.buildActivity(AboutAppActivity.class).create();
        System.gc();
        controller.start().postCreate(null).resume().visible();
        AboutAppActivity activity = controller.get();
        // endBar shows the newest backend version once the check answers; the subtitle below shows
        // the installed version.
        waitFor(() -> "v99.0".contentEquals(activity.binding.endBar.textVersion.getText()));
        assertEquals(AppConfig.getInstance().getIcpNumber(), activity.binding.titleText.getText().toString());
        assertEquals("版本号v1.0.0", activity.binding.subtitleText.getText().toString());
        // "3.0B" is the three bytes written to junk.jpg, so the cache holds nothing else at this
        // point.
        waitFor(() -> "3.0B".contentEquals(activity.binding.headerBar.textVersion.getText()));
        // Clicking the header row clears the cache; the size then reads "0KB" and junk.jpg is
        // gone.
        activity.binding.headerBar.layoutRoot.performClick();

        waitFor(() -> "0KB".contentEquals(activity.binding.headerBar.textVersion.getText()));
        assertFalse(junk.exists());
        // Driving the controller to destroy keeps the activity from outliving the test.
        controller.pause().stop().destroy();
    }

    /** Version 99.0 of the app, a forced update, on the backend stand-in. */
    private byte[] publishRelease() {
        byte[] apk = "stand-in apk".getBytes();
        // The file name must match the last part of the link below, since the backend serves files
        // by name under "files/".
        backend.state.files.put("palmesh-99.0.apk", apk);
        JsonObject release = new JsonObject();
        release.addProperty("version", "99.0");
        release.addProperty("description", "修复问题");
        // force "YES" is what the update test expects to hide the cancel text.
        release.addProperty("force", "YES");
        release.addProperty("link", backend.baseUrl() + "files/palmesh-99.0.apk");
        backend.state.appRelease = release;
        // The bytes are returned so a caller can compare the downloaded file with them.
        return apk;
    }

    @Test
    public void newVersionIsFoundDownloadedAndHandedToTheInstaller() {
        byte[] apk = publishRelease();

        logIn("13800000051");
        // The home frame checks the version when it is created; a collection while that runs loses no answer.
        ActivityController<TabBarFrameActivity> home = Robolectric.buildActivity(TabBarFrameActivity.class).create();
        System.gc();
        home.start().postCreate(null).resume().visible();
        AtomicReference<Intent> intent = new AtomicReference<>();
        // Other activities may start first; each poll consumes one intent and the loop ends only
        // on one that targets AppUpdateActivity.
        waitFor(() -> {
            intent.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return intent.get() != null && AppUpdateActivity.class.getName().equals(intent.get().getComponent().getClassName());
        });
        AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, intent.get()).setup().get();
        assertEquals("a forced update cannot be closed", View.GONE, update.binding.includedPanel.cancelText.getVisibility());
        // Confirming starts the download; the wait below ends on the first ACTION_VIEW intent.
        update.binding.includedPanel.confirmText.performClick();

        AtomicReference<Intent> install = new AtomicReference<>();
        waitFor(() -> {
            install.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return install.get() != null && Intent.ACTION_VIEW.equals(install.get().getAction());
        });
        assertEquals("application/vnd.android.package-archive", install.get().getType());
        File[] saved = new File(VersionUpdateManager.getInstance().cacheDir).listFiles();
        // Exactly one file must sit in the update cache directory, and it must equal the published
        // bytes byte for byte.
        assertTrue(saved != null && saved.length == 1);
        try {
            assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
