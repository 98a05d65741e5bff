/*
 * Typed view holder for the dialog_aigc_user_level layout, built on the androidx data binding
 * library. It exposes the layout's RecyclerView and title TextView as final fields. Its static
 * factories either inflate the layout or attach to a view already inflated from it. The short
 * inflate and bind calls pass the global default component into the deprecated overloads, which do
 * the real work through the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class AigcUserLevelDialogBinding
    extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleText;

    /**
     * fieldCount is the number of observable fields the superclass tracks for change
     * notifications; the two views are set once here and never reassigned.
     */
    public AigcUserLevelDialogBinding(Object component, View root, int fieldCount, RecyclerView list, TextView titleText) {
        super(component, root, fieldCount);
        this.list = list;
        this.titleText = titleText;
    }

    @NonNull
    public static AigcUserLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AigcUserLevelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; the cast holds because the binding made for this layout id is a subclass of
        // this type.
        return (AigcUserLevelDialogBinding)inflateInternal(inflater, R.layout.dialog_aigc_user_level, null, false, component);
    }

    @NonNull
    public static AigcUserLevelDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to parent; parent may be null only
        // when attachToRoot is false.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AigcUserLevelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (AigcUserLevelDialogBinding)inflateInternal(inflater, R.layout.dialog_aigc_user_level, parent, attachToRoot, component);
    }

    public static AigcUserLevelDialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AigcUserLevelDialogBinding bind(@NonNull View root, @Nullable Object component) {
        // root must be the top view of dialog_aigc_user_level, since the superclass looks up the
        // binding class by that layout id.
        return (AigcUserLevelDialogBinding)bind(component, root, R.layout.dialog_aigc_user_level);
    }
}
