/*
 * Declares typed view references for the data binding library, filled once and never reassigned. A
 * concrete subclass locates each view in the inflated tree and hands it to the constructor.
 * loginForm is a nested binding with its own views and flags, not a plain widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_bind_phone: the phone login form is an included layout.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sloganImage;
    @NonNull
    public final ImageView headBackgroundImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final PhoneLoginViewBinding loginForm;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final View statusBarSpace;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its slots for observed local fields
     * with it. Every other argument is stored one to one in the field of the same name.
     */
    public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView sloganImage
        , ImageView headBackgroundImage
        , ImageView logoImage
        , PhoneLoginViewBinding loginForm
        , ConstraintLayout rootLayout
        , TextView agreementText
        , View statusBarSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sloganImage = sloganImage;
        this.headBackgroundImage = headBackgroundImage;
        this.logoImage = logoImage;
        this.loginForm = loginForm;
        this.rootLayout = rootLayout;
        this.agreementText = agreementText;
        this.statusBarSpace = statusBarSpace;
    }
}
