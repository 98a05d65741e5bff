/*
 * Registers a one-shot StartActivityForResult launcher on the activity's ActivityResultRegistry
 * under a fresh key for each call, then launches the intent. When the result arrives, it
 * unregisters that launcher before handing the result code and data to the callback.
 */
package router;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens a screen for a result and hands the result code and data to a callback, through the activity's
 * ActivityResultRegistry (no onActivityResult override needed).
 */
public class ActivityResultHelper {

    /**
     * Shared by all helpers so each registration key is distinct. For example, the first call gets
     * "ActivityResultHelper#1" and the next gets "#2", so two pending launches never share a key.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;

    protected ActivityResultHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public static ActivityResultHelper with(ComponentActivity activity) {
        return new ActivityResultHelper(activity);
    }

    public void startForResult(Class<?> target, OnActivityResultCallback callback) {
        startForResult(new Intent(activity, target), callback);
    }

    public void startForResult(Intent intent, OnActivityResultCallback callback) {
        String key = "ActivityResultHelper#" + NEXT_KEY.incrementAndGet();
        // A one-element array lets the callback, which is created before register returns, reach
        // the launcher that is assigned afterwards.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key, new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Unregistering first means the registry drops this one-shot key even if
                        // the callback throws.
                        launcher[0].unregister();
                        // A null callback still launches the screen, and its result is simply
                        // dropped.
                        if (callback != null) {
                            callback.onResult(result.getResultCode(), result.getData());
                        }
                    }
                });
        launcher[0].launch(intent);
    }

    /**
     * Callers implement either name; each one defaults to the other.
     */
    public interface OnActivityResultCallback {
        default void onResult(int resultCode, Intent data) {
            onActivityResult(resultCode, data);
        }

        default void onActivityResult(int resultCode, Intent data) {
            onResult(resultCode, data);
        }
    }
}
