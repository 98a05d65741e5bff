/*
 * Holds the two parts of the dialog_phase_set layout: an included bottom sheet header binding and
 * a LinkageWheelLayout picker. Callers get an instance through inflateLayout for a new tree or
 * bindLayout for an existing one, both of which use DataBindingUtil's default component. The
 * deprecated overloads do the work by passing R.layout.dialog_phase_set to ViewDataBinding. The
 * abstract class stores only what its concrete subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.pellero.palmesh.R;

public abstract class DialogPhaseSetBinding extends ViewDataBinding {
    @NonNull
    public final BottomSheetHeadBinding headerLayout;
    @NonNull
    public final LinkageWheelLayout phaseWheel;

    /**
     * Calls ViewDataBinding first, then keeps the header binding and the wheel as final fields.
     */
    public DialogPhaseSetBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomSheetHeadBinding headerLayout, LinkageWheelLayout phaseWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.phaseWheel = phaseWheel;
    }

    /**
     * The inflated dialog content is detached; the caller attaches it, for example to the dialog
     * window.
     */
    @NonNull
    public static DialogPhaseSetBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return DialogPhaseSetBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static DialogPhaseSetBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DialogPhaseSetBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Needs the root view of a dialog_phase_set tree.
     */
    public static DialogPhaseSetBinding bindLayout(@NonNull View view) {
        return DialogPhaseSetBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a binding component chosen by the caller; null is allowed.
     */
    @NonNull
    @Deprecated
    public static DialogPhaseSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPhaseSetBinding>inflateInternal(inflater, R.layout.dialog_phase_set, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogPhaseSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPhaseSetBinding>inflateInternal(inflater, R.layout.dialog_phase_set, root, attachToRoot, component);
    }

    /**
     * The cast relies on ViewDataBinding mapping dialog_phase_set to this class.
     */
    @Deprecated
    public static DialogPhaseSetBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPhaseSetBinding)bind(component, view, R.layout.dialog_phase_set);
    }
}
