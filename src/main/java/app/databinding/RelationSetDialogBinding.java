/*
 * Holds typed references for the dialog_relation_set layout: titleBar, a nested binding of the
 * included bottom-sheet head layout, and an OptionWheelLayout from the wheelpicker library. The
 * static factories inflate that layout or bind an existing view through ViewDataBinding with the
 * same layout id. They cast the runtime-built subclass to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class RelationSetDialogBinding extends ViewDataBinding {

    /**
     * A binding object, not a View; the head's own views are reached through its fields.
     */
    @NonNull
    public final app.databinding.BottomSheetHeadBinding titleBar;
    @NonNull
    public final com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout optionWheel;

    /**
     * Stores the nested binding and the wheel as the generated subclass supplies them.
     * _localFieldCount sizes the base class's observer slots.
     */
    public RelationSetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.BottomSheetHeadBinding titleBar
        , com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout optionWheel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.optionWheel = optionWheel;
    }

    @NonNull
    public static RelationSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationSetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RelationSetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RelationSetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_relation_set, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RelationSetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RelationSetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_relation_set, null, false, component);
    }
    public static RelationSetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RelationSetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view of dialog_relation_set into a binding instead of inflating a new
        // tree.
        return (RelationSetDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_relation_set);
    }
}
