// Stand-in for Tencent TUIKit's TUIChat, a chat UI kit over the Tencent IM cloud that is not here.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

public final class TUIChatService {

    private TUIChatService() {
    }

    /**
     * The application's context. The kit learns it when the app starts; the stand-in asks the platform for the
     * running application.
     */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
