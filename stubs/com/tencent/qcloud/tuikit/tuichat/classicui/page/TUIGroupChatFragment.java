// Stand-in for Tencent TUIKit's TUIChat, a chat UI kit over the Tencent IM cloud that is not here.
// The group chat page: the group's messages, each under its sender's name from the app's UserMetaContextManager, and
// a text input with a send button, on the IM SDK stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.user.UserMeta;
import com.tencent.qcloud.tuikit.timcommon.user.UserMetaContextManager;

import java.util.ArrayList;
import java.util.List;

public class TUIGroupChatFragment extends Fragment {

    private static final int HISTORY_COUNT = 20;

    protected String groupID;
    protected LinearLayout chatView;
    private LinearLayout messageList;
    private EditText inputView;
    private final List<V2TIMMessage> messages = new ArrayList<>();

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (groupID.equals(msg.getGroupID())) {
                addMessage(msg);
            }
        }
    };

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupID() {
        return groupID;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        chatView = new LinearLayout(context);
        chatView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        chatView.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputBar = new LinearLayout(context);
        inputView = new EditText(context);
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendText());
        inputBar.addView(sendButton);
        chatView.addView(inputBar);

        V2TIMManager.getInstance().getMessageManager().addAdvancedMsgListener(msgListener);
        // The kit loads older messages as the list scrolls up; this stub fetches up to
        // HISTORY_COUNT (20) once, when the view is created.
        V2TIMManager.getInstance().getMessageManager().getGroupHistoryMessageList(groupID, HISTORY_COUNT,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> history) {
                        messages.addAll(0, history);
                        refreshMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showNotice(desc);
                    }
                });
        return chatView;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getInstance().getMessageManager().removeAdvancedMsgListener(msgListener);
        super.onDestroyView();
    }

    /** Shows the messages again, with the senders' names as they are now. */
    public void refreshMessages() {
        if (messageList == null) {
            return;
        }
        // The kit's page shows messages as bubbles with avatars; this stub rebuilds a plain list
        // of one "sender：text" line per message on each change.
        messageList.removeAllViews();
        for (V2TIMMessage message : messages) {
            TextView line = new TextView(messageList.getContext());
            line.setText(senderName(message.getSender()) + "：" + message.getTextElem().getText());
            messageList.addView(line);
        }
    }

    /**
     * The kit's input also offers voice, emoji and more; this stub sends only trimmed, non-empty
     * text.
     */
    private void sendText() {
        String text = inputView.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMManager.getInstance().getMessageManager().sendMessage(
                V2TIMManager.getInstance().getMessageManager().createTextMessage(text), groupID,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        inputView.setText("");
                        addMessage(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showNotice(desc);
                    }
                });
    }

    private void addMessage(V2TIMMessage message) {
        messages.add(message);
        refreshMessages();
    }

    private void showNotice(String notice) {
        if (messageList != null) {
            TextView line = new TextView(messageList.getContext());
            line.setText(notice);
            messageList.addView(line);
        }
    }

    private static String senderName(String userId) {
        UserMetaContextManager manager = UserMetaContextManager.getInstance();
        UserMeta meta = manager.getUserMetaContext() == null ? null : manager.getUserMeta(userId);
        return meta == null || meta.userName == null ? userId : meta.userName;
    }
}
