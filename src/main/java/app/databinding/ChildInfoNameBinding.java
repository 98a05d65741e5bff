/*
 * Exposes the name input, its label and the root of section_child_info_name as final fields, and
 * builds this binding either from an already inflated view or by inflating the layout. Factories
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class ChildInfoNameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView nameLabel;

    /**
     * Each view is stored once. localFieldCount is handed to the base class as the number of
     * observable fields it tracks.
     */
    public ChildInfoNameBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, EditText nameInput, TextView nameLabel) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
    }

    public static ChildInfoNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildInfoNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of section_child_info_name.
        return (ChildInfoNameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.section_child_info_name);
    }

    @NonNull
    public static ChildInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildInfoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true also adds the inflated root to parent; false only takes layout
        // parameters from it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChildInfoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ChildInfoNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_child_info_name, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChildInfoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root is left for the caller to place.
        return (ChildInfoNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_child_info_name, null, false, bindingComponent);
    }
}
