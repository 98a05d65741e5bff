/*
 * Mirrors activity lifecycles into ActivityStack: an activity is pushed when it is created and
 * again each time it resumes, and removed when it is destroyed. The other callbacks do nothing.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lifecycle.ActivityStack;

/**
 * Registered by MyApplication: keeps lifecycle.ActivityStack in step with the activities that are alive.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.getInstance().push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Pushing again on resume lets ActivityStack see the activity each time it returns to the
        // front. How a repeat push is handled is up to ActivityStack.
        ActivityStack.getInstance().push(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().remove(activity);
    }
}
