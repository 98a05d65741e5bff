package app.dialog;

import com.kongzue.dialogx.dialogs.a_2;
import com.kongzue.dialogx.interfaces.OnBindView;

public class DialogBuilder {

    private a_2 dialog;

    private OnBindView<a_2> listener;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setListener(OnBindView<a_2> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The dialog is created on the first call only; later calls reuse it, so a listener set
     * afterwards is not applied.
     */
    public a_2 build() {
        if (dialog == null) {
            dialog = new a_2(listener);
            dialog.i2(false);
        }
        dialog.u0();
        return dialog;
    }
}
