/*
 * Creates a BottomDialog from the bind listener on the first build, with touch interception turned
 * off, and shows that same dialog on every build; a listener set later is ignored.
 */
package app.dialog;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class DialogBuilder {

    private BottomDialog dialog;

    private OnBindView<BottomDialog> listener;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setListener(OnBindView<BottomDialog> listener) {
        this.listener = listener;
        return this;
    }

    public BottomDialog build() {
        if (dialog == null) {
            dialog = new BottomDialog(listener);
            dialog.setAllowInterceptTouch(false);
        }
        dialog.show();
        return dialog;
    }
}
