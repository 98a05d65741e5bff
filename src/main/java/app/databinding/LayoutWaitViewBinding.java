/*
 * Gives typed access to the views of the layout_wait_view layout: two Lottie animation views, a
 * root ConstraintLayout, an AppCompatImageView and a message text view. The constructor stores
 * each view once in a public final field. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view that already exists. Both use
 * DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for layout_wait_view. EvvaRiaWebBinding and ActivityEvvaRiaBinding also
 * hold it as an included child binding, and EvvaRiaWebBinding watches it as local field 0.
 */
public abstract class LayoutWaitViewBinding extends ViewDataBinding {

    /**
     * The first view parameter is an animation, not the root, and the two LottieAnimationView
     * arguments share a type, so their order alone decides which becomes firstAnimation and which
     * secondAnimation.
     */
    public LayoutWaitViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView firstAnimation
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.airbnb.lottie.LottieAnimationView secondAnimation
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstAnimation = firstAnimation;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.secondAnimation = secondAnimation;
        this.messageText = messageText;
    }

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView firstAnimation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView secondAnimation;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Default component, no parent, not attached.
     */
    @NonNull
    public static app.databinding.LayoutWaitViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent supplies layout params, and attachToRoot decides whether the root is also added to
     * it.
     */
    @NonNull
    public static app.databinding.LayoutWaitViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.LayoutWaitViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the layout_wait_view resource.
        return ViewDataBinding.<app.databinding.LayoutWaitViewBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.layout_wait_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.LayoutWaitViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.LayoutWaitViewBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.layout_wait_view, null, false, bindingComponent);
    }
    /**
     * Wraps an existing layout_wait_view root instead of inflating a new one.
     */
    public static app.databinding.LayoutWaitViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.LayoutWaitViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library's binding for that layout id is cast to this type.
        return (app.databinding.LayoutWaitViewBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.layout_wait_view);
    }
}
