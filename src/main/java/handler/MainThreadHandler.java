/*
 * Creates two process-wide Handlers on first use, with double-checked locking on the class. The
 * volatile fields let a caller skip the lock once a handler is published, and the second null
 * check under the lock keeps two racing first calls from creating two. The many short getters are
 * aliases of the two real getters.
 */
package handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Handlers shared by the app: one on the main looper and one on a background thread, made on first use.
 */
public class MainThreadHandler {

    private static volatile Handler mainHandler;

    private static volatile Handler backgroundHandler;

    protected MainThreadHandler() {
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (MainThreadHandler.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static Handler get() {
        return getMainHandler();
    }

    public static Handler getInstance() {
        return getMainHandler();
    }

    public static Handler getHandler() {
        return getMainHandler();
    }

    public static Handler getMain() {
        return getMainHandler();
    }

    public static Handler main() {
        return getMainHandler();
    }

    public static Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            synchronized (MainThreadHandler.class) {
                if (backgroundHandler == null) {
                    // The thread must be started before getLooper(), which waits until the
                    // thread's looper is ready. Both steps run under the lock, so only one
                    // background thread is created.
                    HandlerThread thread = new HandlerThread("background");
                    thread.start();
                    backgroundHandler = new Handler(thread.getLooper());
                }
            }
        }
        return backgroundHandler;
    }

    public static Handler getBackground() {
        return getBackgroundHandler();
    }

    public static Handler worker() {
        return getBackgroundHandler();
    }

    public static Handler getWorkerHandler() {
        return getBackgroundHandler();
    }
}
