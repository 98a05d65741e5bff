package app.chat.defaults;

import com.tencent.qcloud.tuikit.tuichat.interfaces.IMessageRecyclerView;

/**
 * Centralized defaults for message recycler view configuration.
 */
public final class ChatRecyclerDefaults {

    /**
     * Leaves the recycler view as it is; nothing is configured.
     */
    public static void configureRecyclerView(IMessageRecyclerView recyclerView) {
    }
}
