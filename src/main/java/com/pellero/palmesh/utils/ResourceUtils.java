package com.pellero.palmesh.utils;

import android.content.Context;

import app.application.ApplicationHolder;

public class ResourceUtils {

    /**
     * The id of the app's drawable (or else mipmap) of that name; 0 when there is none.
     */
    public static int getResourceId(String name) {
        Context context = ApplicationHolder.getApplication();
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }
}
