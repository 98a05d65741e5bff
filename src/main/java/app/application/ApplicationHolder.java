package app.application;

import android.app.Application;

/**
 * Holds the running application, set once by MyApplication.onCreate.
 */
public class ApplicationHolder {

    private static volatile Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
