// Stand-in for Tencent TUIKit's TUIChat, a chat UI kit over the Tencent IM cloud that is not here.
// The dialog that explains a permission request: the message and two buttons, handed to PermissionX.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomPermissionDialog extends RationaleDialog {

    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;
    private final List<String> permissions = new ArrayList<>();

    public CustomPermissionDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        content.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = new Button(context);
        positiveButton = new Button(context);
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(buttons);
        setContentView(content);
        setCancelable(false);
    }

    public CustomPermissionDialog setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        return this;
    }

    public CustomPermissionDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public CustomPermissionDialog setPositiveTitle(String title) {
        positiveButton.setText(title);
        return this;
    }

    public CustomPermissionDialog setNegativeTitle(String title) {
        negativeButton.setText(title);
        return this;
    }

    @Override
    public View getPositiveButton() {
        return positiveButton;
    }

    @Override
    public View getNegativeButton() {
        return negativeButton;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
