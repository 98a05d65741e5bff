/*
 * Gives direct typed access to the views of the activity_login layout, including two nested
 * bindings for included layouts, loginForm and bottomSection. Callers obtain an instance through
 * inflateLayout, which inflates a new tree, or through bindLayout, which wraps an existing one.
 * Both pass DataBindingUtil's default component into the deprecated overloads, and those call
 * ViewDataBinding with R.layout.activity_login. The abstract class stores what a concrete subclass
 * passes in and holds no state of its own beyond the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView eyeImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final PhoneLoginViewBinding loginForm;
    @NonNull
    public final WxLoginConfirmBinding bottomSection;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;

    /**
     * Forwards the first three arguments to ViewDataBinding and keeps the fourteen view references
     * as final fields, so every field is fixed from construction on.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout formLayout, ConstraintLayout bottomLayout, ImageView logoImage, ImageView iconImage, ImageView eyeImage, ImageView closeImage, ImageView checkImage, PhoneLoginViewBinding loginForm, WxLoginConfirmBinding bottomSection, TextView accountText, TextView passwordText, View dividerOne, View dividerTwo, View dividerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.bottomLayout = bottomLayout;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.eyeImage = eyeImage;
        this.closeImage = closeImage;
        this.checkImage = checkImage;
        this.loginForm = loginForm;
        this.bottomSection = bottomSection;
        this.accountText = accountText;
        this.passwordText = passwordText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    /**
     * The new tree is not attached to any parent, because inflate is given a null root and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityLoginBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root is used only to build layout parameters, and the caller
     * still has to add the returned root view.
     */
    @NonNull
    public static ActivityLoginBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityLoginBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of an inflated activity_login tree; a view from another layout does
     * not match the layout id that bind uses.
     */
    public static ActivityLoginBinding bindLayout(@NonNull View view) {
        return ActivityLoginBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflateLayout but with a caller-chosen binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Passes root and attachToRoot through unchanged, so the attach rules are those of the
     * LayoutInflater inflate call.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Casts whatever ViewDataBinding returns for R.layout.activity_login, which relies on that
     * layout id mapping to this class.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
