/*
 * Gives typed access to dialog_share: three included share button items, each held as its own
 * ShareButtonItemBinding, the layout that holds them, and a cancel text view. Callers obtain it by
 * binding an existing root or by inflating the layout; the short methods add the default component
 * and defer to the explicit forms, which call the base class with the layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ShareDialogBinding extends ViewDataBinding {

    /**
     * Each of the three items is a separate binding of the same type, so identical views inside
     * them are told apart by which field they come from.
     */
    @NonNull
    public final ShareButtonItemBinding includeItemFirst;
    @NonNull
    public final ShareButtonItemBinding includeItemSecond;
    @NonNull
    public final ShareButtonItemBinding includeItemThird;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final TextView textCancel;

    /**
     * All references are resolved before this call and only stored here; localFieldCount passes
     * straight through to the base class.
     */
    public ShareDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ShareButtonItemBinding includeItemFirst
        , ShareButtonItemBinding includeItemSecond
        , ShareButtonItemBinding includeItemThird
        , LinearLayout layoutButtons
        , TextView textCancel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeItemFirst = includeItemFirst;
        this.includeItemSecond = includeItemSecond;
        this.includeItemThird = includeItemThird;
        this.layoutButtons = layoutButtons;
        this.textCancel = textCancel;
    }

    public static ShareDialogBinding bindView(@NonNull View root) {
        // Uses DataBindingUtil's default component, which is null unless one was registered
        // app-wide.
        return bindViewWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDialogBinding bindViewWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds the existing hierarchy without inflating; the root must come from dialog_share for
        // the cast to succeed.
        return (ShareDialogBinding)bind(bindingComponent, root, R.layout.dialog_share);
    }


    @NonNull
    public static ShareDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareDialogBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with no parent returns a detached root that the caller attaches, for example
        // as dialog content.
        return (ShareDialogBinding)inflateInternal(inflater, R.layout.dialog_share,
            null, false, bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent) {
        // A parent lends the root its layout params; attachToParent chooses whether the root is
        // also added to it.
        return inflateViewInGroupWith(inflater, rootAttach, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareDialogBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ShareDialogBinding)inflateInternal(inflater, R.layout.dialog_share,
                    rootAttach, attachToParent, bindingComponent);
    }

}
