/*
 * Typed view holder for the item_edit_hobby_add layout, exposing its root ConstraintLayout and
 * hobby name TextView. Callers inflate it through the static factories or wrap an inflated view
 * with bind. The parameterless-component overloads fill in the DataBindingUtil default component
 * and defer to deprecated versions that pass the layout id to the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class EditHobbyAddItemBinding
    extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView hobbyNameText;

    /**
     * Both views arrive already found by the superclass; fieldCount sets how many observable
     * fields it tracks.
     */
    public EditHobbyAddItemBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout, TextView hobbyNameText) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.hobbyNameText = hobbyNameText;
    }

    @NonNull
    public static EditHobbyAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditHobbyAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's layout params from the layout file are not
        // applied against any container.
        return (EditHobbyAddItemBinding)inflateInternal(inflater, R.layout.item_edit_hobby_add, null, false, component);
    }

    @NonNull
    public static EditHobbyAddItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Use this overload when the parent's layout params must apply, for example when inflating
        // inside a list adapter with attachToRoot false.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditHobbyAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (EditHobbyAddItemBinding)inflateInternal(inflater, R.layout.item_edit_hobby_add, parent, attachToRoot, component);
    }

    public static EditHobbyAddItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditHobbyAddItemBinding bind(@NonNull View root, @Nullable Object component) {
        // root must come from item_edit_hobby_add, because the layout id decides which binding
        // class is built and then cast.
        return (EditHobbyAddItemBinding)bind(component, root, R.layout.item_edit_hobby_add);
    }
}
