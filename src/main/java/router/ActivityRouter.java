/*
 * Builds one Intent for the target class through a fluent chain: every putExtra alias, extras,
 * addFlags and setFlags change that same intent and return the router. start() either hands the
 * intent to ActivityResultHelper when forResult was called, or starts it from the stored context.
 * go and navigate only call start.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

/**
 * Opens a screen: {@code ActivityRouter.with(context, Target.class).putExtra(key, value).start()}.
 * The entry points with/of/create/open/route/to are the same thing under the names the callers use.
 */
public class ActivityRouter {

    private final Context context;

    private final Intent intent;

    /**
     * Both fields stay null until forResult is called, and a non-null resultActivity switches
     * start() to the result path.
     */
    private ComponentActivity resultActivity;

    private ActivityResultHelper.OnActivityResultCallback resultCallback;

    protected ActivityRouter(Context context, Class<?> target) {
        this.context = context;
        this.intent = new Intent(context, target);
    }

    public static ActivityRouter with(Context context, Class<?> target) {
        return new ActivityRouter(context, target);
    }

    public static ActivityRouter of(Context context, Class<?> target) {
        return with(context, target);
    }

    public static ActivityRouter create(Context context, Class<?> target) {
        return with(context, target);
    }

    public static ActivityRouter open(Context context, Class<?> target) {
        return with(context, target);
    }

    public static ActivityRouter route(Context context, Class<?> target) {
        return with(context, target);
    }

    public static ActivityRouter to(Context context, Class<?> target) {
        return with(context, target);
    }

    public ActivityRouter putExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRouter putExtra(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRouter putString(String key, String value) {
        return putExtra(key, value);
    }

    public ActivityRouter putStringExtra(String key, String value) {
        return putExtra(key, value);
    }

    public ActivityRouter putSerializable(String key, Serializable value) {
        return putExtra(key, value);
    }

    public ActivityRouter withString(String key, String value) {
        return putExtra(key, value);
    }

    public ActivityRouter withSerializable(String key, Serializable value) {
        return putExtra(key, value);
    }

    public ActivityRouter withExtra(String key, Serializable value) {
        return putExtra(key, value);
    }

    public ActivityRouter put(String key, String value) {
        return putExtra(key, value);
    }

    public ActivityRouter put(String key, Serializable value) {
        return putExtra(key, value);
    }

    /**
     * A null bundle is skipped, and any key already in the intent is overwritten by the bundle's
     * value.
     */
    public ActivityRouter extras(Bundle extras) {
        if (extras != null) {
            intent.putExtras(extras);
        }
        return this;
    }

    public ActivityRouter addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    /**
     * Unlike addFlags, this replaces every flag set so far, so call it before any addFlags in the
     * chain.
     */
    public ActivityRouter setFlags(int flags) {
        intent.setFlags(flags);
        return this;
    }

    /**
     * start() then opens the screen for a result, which goes to the callback.
     */
    public ActivityRouter forResult(ComponentActivity activity, ActivityResultHelper.OnActivityResultCallback callback) {
        this.resultActivity = activity;
        this.resultCallback = callback;
        return this;
    }

    /**
     * Returns the router's own intent rather than a new one, so changes made to it show up in a
     * later start().
     */
    public Intent build() {
        return intent;
    }

    public void start() {
        if (resultActivity != null) {
            // The result path launches from resultActivity and skips the NEW_TASK step below, so
            // the context given to with() is not used here.
            ActivityResultHelper.with(resultActivity).startForResult(intent, resultCallback);
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application. An Activity context does not need it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void go() {
        start();
    }

    public void navigate() {
        start();
    }
}
