/*
 * Abstract dialog base whose subclasses must supply the permissions to request and the positive
 * button view, and may return null for the negative button; the three constructors pass straight
 * through to Dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class ActionDialog extends Dialog {

    public ActionDialog(@NonNull Context context) {
        super(context);
    }

    public ActionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ActionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @NonNull
    public abstract List<String> getPermissionsToRequest();

    @NonNull
    public abstract View getPositiveButton();

    /**
     * Null is allowed here, so callers must check before using the negative button.
     */
    @Nullable
    public abstract View getNegativeButton();
}
