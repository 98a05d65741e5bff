package robot.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The chat of a doll's IM group (the chat kit's group chat page), shown by PassChatActivity and RobotChatPanel.
 * It shows the group and who is logged in to IM; sending and receiving messages is not joined to it yet.
 */
public class ChatFragment extends Fragment {
    public final String groupId;
    public TextView groupView;
    public int topInset;

    public ChatFragment(String groupId) {
        this.groupId = groupId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        groupView = new TextView(inflater.getContext());
        refresh();
        return groupView;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
        if (groupView != null) {
            groupView.setPadding(0, topInset, 0, 0);
        }
    }

    public void refreshUserMeta() {
        refresh();
    }

    public void refresh() {
        if (groupView != null) {
            groupView.setPadding(0, topInset, 0, 0);
            groupView.setText(groupId + " · " + V2TIMManager.getInstance().getLoginUser());
        }
    }
}
