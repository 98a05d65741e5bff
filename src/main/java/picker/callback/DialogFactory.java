/*
 * Builds a Dialog for a given Context on request.
 */
package picker.callback;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
    Dialog createDialog(Context context);
}
