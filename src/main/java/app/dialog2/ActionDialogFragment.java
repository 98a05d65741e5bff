/*
 * Abstract DialogFragment with the same three hooks as ActionDialog: the permissions to request, a
 * required positive button and an optional negative one.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.List;

public abstract class ActionDialogFragment extends DialogFragment {

    @NonNull
    public abstract List<String> getPermissionsToRequest();

    @NonNull
    public abstract View getPositiveButton();

    @Nullable
    public abstract View getNegativeButton();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 从保存的状态重建时直接关闭
        if (savedInstanceState != null) {
            // The bundle is non-null only when the framework recreates the fragment, so a restored
            // dialog closes itself instead of showing again.
            dismiss();
        }
    }

}
