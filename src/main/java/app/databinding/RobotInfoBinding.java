/*
 * Exposes the views of the activity_robot_info layout: the root ConstraintLayout, a RecyclerView,
 * a divider, and titleBar, a nested binding for an included navigation bar. The static factories
 * either inflate that layout or bind an existing view. The short forms add DataBindingUtil's
 * default component before delegating to the deprecated forms, which supply the layout id and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class RobotInfoBinding extends ViewDataBinding {
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        /**
         * This is a nested binding, not a View: reach the bar's own views through its fields, and
         * its root view through titleBar.getRoot().
         */
        @NonNull
        public final LayoutBackNavigationBarBinding titleBar;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView robotList;
        @NonNull
        public final android.view.View divider;

    /**
     * The base constructor gets only the component, the root and the observed-field count; the
     * four views are stored here in argument order.
     */
    public RobotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , LayoutBackNavigationBarBinding titleBar
        , androidx.recyclerview.widget.RecyclerView robotList
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.robotList = robotList;
        this.divider = divider;
    }

    @NonNull
    public static RobotInfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RobotInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so inflation uses no parent and leaves the root
        // unattached.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RobotInfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RobotInfoBinding) inflateInternal(inflater, R.layout.activity_robot_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RobotInfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (RobotInfoBinding) inflateInternal(inflater, R.layout.activity_robot_info, parent, attachToParent, bindingComponent);
    }

    public static RobotInfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RobotInfoBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (RobotInfoBinding)bind(bindingComponent, view, R.layout.activity_robot_info);
    }
}
