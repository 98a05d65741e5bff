/*
 * Holds the views of the phone-number login area, two input fields, three text views, two dividers
 * and their container, and builds instances from layout_phone_login_view. Its inflate and bind
 * overloads default the binding component and delegate to one call on that layout id. No input is
 * read or checked here; callers work with phoneInput and codeInput directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * 手机号登录输入区域。
 */
public abstract class PhoneLoginViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * No format or length rule is applied in this class; callers read and check its text
     * themselves.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    /**
     * A TextView rather than a Button, so any click handling must be attached to it by the caller.
     */
    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    public PhoneLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, EditText phoneInput, EditText codeInput, TextView sendCodeText,
            TextView loginText, TextView agreementText, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendCodeText = sendCodeText;
        this.loginText = loginText;
        this.agreementText = agreementText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static PhoneLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the area's root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller adds the view;
        // true adds it to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for layout_phone_login_view extends this class;
        // otherwise a ClassCastException is thrown here.
        return (PhoneLoginViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_login_view,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PhoneLoginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PhoneLoginViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_login_view,
                null, false, component);
    }

    public static PhoneLoginViewBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from layout_phone_login_view without inflating it
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhoneLoginViewBinding) bind(component, view, R.layout.layout_phone_login_view);
    }
}
