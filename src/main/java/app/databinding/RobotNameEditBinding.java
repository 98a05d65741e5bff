/*
 * Gives typed access to the dialog_robot_name_edit layout. It covers the root ConstraintLayout, an
 * EditText for the name, cancel and confirm TextViews and a divider view, plus an included layout
 * exposed as a ConfirmCancelDialogBinding in titleBar. Static inflate overloads create the tree,
 * and bind overloads wrap one that already exists. Those without a component pass the default
 * component to deprecated overloads, which go through ViewDataBinding with this layout id and cast
 * the result. All fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class RobotNameEditBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final app.databinding.ConfirmCancelDialogBinding titleBar;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.view.View dividerView;

    /**
     * titleBar is a child binding, not a view. Each argument goes to the field of the same name.
     * cancelText and confirmText share a type, so swapping them compiles but misroutes both
     * fields.
     */
    public RobotNameEditBinding(Object component, View root, int localFieldId
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.EditText nameEdit
            , app.databinding.ConfirmCancelDialogBinding titleBar
            , android.widget.TextView cancelText
            , android.widget.TextView confirmText
            , android.view.View dividerView
    ) {
        super(component, root, localFieldId);
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.titleBar = titleBar;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static RobotNameEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without a component fall back to the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false it stays detached, and root
     * at most supplies layout parameters.
     */
    @NonNull
    public static RobotNameEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RobotNameEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RobotNameEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_robot_name_edit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RobotNameEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload called with a null parent and attachToRoot
        // false.
        return (RobotNameEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_robot_name_edit, null, false, component);
    }

    public static RobotNameEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RobotNameEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to belong to dialog_robot_name_edit.
        return (RobotNameEditBinding)ViewDataBinding.bind(component, view, R.layout.dialog_robot_name_edit);
    }
}
