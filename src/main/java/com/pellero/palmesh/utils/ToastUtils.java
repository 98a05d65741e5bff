/*
 * Shows short-duration toasts; the overload without a Context uses the application from
 * ApplicationHolder instead.
 */
package com.pellero.palmesh.utils;

import android.content.Context;
import android.widget.Toast;

import app.application.ApplicationHolder;

public class ToastUtils {

    public static void showToast(Context context, CharSequence text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(CharSequence text) {
        showToast(ApplicationHolder.getApplication(), text);
    }
}
