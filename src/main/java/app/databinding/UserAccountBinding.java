/*
 * Holds typed references to the activity_user_account layout: a container, a nested binding for
 * the included back-navigation-bar layout, an account RecyclerView, an account text and a divider.
 * The static inflate and bind factories all end in ViewDataBinding with that layout id and cast
 * the runtime-built subclass to this type.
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

public abstract class UserAccountBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountLayout;
    /**
     * A binding for the included layout, not a View; its views are reached through its own fields.
     */
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding navigationBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accountList;
    @NonNull
    public final android.widget.TextView accountText;
    @NonNull
    public final android.view.View divider;

    /**
     * Records what the generated subclass passes. _localFieldCount sizes the base class's observer
     * slots, and the parameter order must match that subclass's call.
     */
    public UserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout accountLayout
        , app.databinding.LayoutBackNavigationBarBinding navigationBar
        , androidx.recyclerview.widget.RecyclerView accountList
        , android.widget.TextView accountText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.navigationBar = navigationBar;
        this.accountList = accountList;
        this.accountText = accountText;
        this.divider = divider;
    }

    @NonNull
    public static UserAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and receives the view only when attachToRoot is true. The
        // default component is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_account, null, false, component);
    }
    public static UserAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_user_account view instead of inflating a new one.
        return (UserAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_account);
    }
}
