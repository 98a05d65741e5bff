package robot.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment;

/**
 * The chat of a doll's IM group (the chat kit's group chat page), shown by PassChatActivity and RobotChatPanel
 * below the top inset they give it.
 */
public class ChatFragment extends TUIGroupChatFragment {
    public int topInset;

    public ChatFragment() {
    }

    public ChatFragment(String groupId) {
        setGroupID(groupId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refresh();
        return view;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
        if (chatView != null) {
            chatView.setPadding(0, topInset, 0, 0);
        }
    }

    public void refreshUserMeta() {
        refresh();
    }

    public void refresh() {
        setTopInset(topInset);
        refreshMessages();
    }
}
