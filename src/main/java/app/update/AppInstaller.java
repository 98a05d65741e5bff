package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.application.ApplicationHolder;

import com.pellero.palmesh.utils.AppUtils;

import java.io.File;

import logging.Logger;

public class AppInstaller {
    public static Uri getFileUri(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = Uri.fromFile(file);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = AppUtils.getPackageName(ApplicationHolder.getApplication());
                String authority = packageName + ".fileprovider";
                uri = FileProvider.getUriForFile(context.getApplicationContext(),
                        authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    public static void installApk(String path) {
        Logger.info("start install : " + path);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(ApplicationHolder.getApplication(), new File(path));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            ApplicationHolder.getApplication().startActivity(intent);
        } catch (Exception e) {
            Logger.error("installApplication() error!", e);
        }
    }
}
