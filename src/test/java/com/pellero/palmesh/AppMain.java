package com.pellero.palmesh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellero.palmesh.activity.splash.SplashActivity;
import com.pellero.palmesh.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as its host (README: "Start the app"): the backend stand-in, the application
 * from the manifest, then the launcher activity. Prints what each screen shows and saves a PNG of it in target/screens/, accepts
 * the privacy agreement, and follows the app to the next screen. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppMain {

    @Test
    public void run() throws Exception {
        // The backend stand-in, where hosts.properties points the app.
        BackendServer.main(new String[0]);
        // This runs before any activity is built, so the app finds an internet-capable network
        // from its very first check.
        connectInternet();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "1-splash");
        View agree = find(screenRoot(splash), "同意并接受");
        // When the agreement button is not on screen, the run ends after the first picture.
        if (agree == null) {
            return;
        }
        agree.performClick();
        // Idling runs the work the click posted, so any activity it starts gets recorded on the
        // splash's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== next screen: " + (next == null ? "none" : next.getComponent().getClassName()));
        if (next != null) {
            // Robolectric does not launch the next activity by itself. It is built here from the
            // class name in the intent and receives that intent, so its extras reach it.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(activity, "2-" + activity.getClass().getSimpleName());
        }
    }

    /** The phone's network, as a connection with internet access. */
    static void connectInternet() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The dialog on top of the activity if one shows, else the activity's window. */
    static View screenRoot(Activity activity) {
        // The latest dialog may already be dismissed, which is why isShowing is checked before its
        // window is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    static void show(Activity activity, String name) throws Exception {
        // Idling first lets posted work and layout finish before any texts are read or anything is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screenRoot(activity);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // Before layout a view can measure 0 by 0, and createBitmap rejects zero sizes, so each
        // side is at least 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The activity's window is drawn first and the dialog is painted over it. The bitmap takes
        // the root's size, so when a dialog shows, the activity behind it is cropped to the
        // dialog's width and height.
        activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        if (root != activity.getWindow().getDecorView()) {
            root.draw(new Canvas(bitmap));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + file.getPath() + ")");
    }

    static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree. Texts are gathered depth-first in
        // child order, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    static View find(View view, String text) {
        // The whole text must match exactly, and isShown also requires every ancestor to be
        // visible. The first match in depth-first order wins, and null means none was found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
