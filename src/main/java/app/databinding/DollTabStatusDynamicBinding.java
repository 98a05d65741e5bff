/*
 * Binds the status section of the doll-detail dynamic tab, which pairs a Lottie animation view
 * with a status text inside a container. The constructor only stores the three views; static
 * inflate and bind methods build an instance from section_doll_tab_status_dynamic, using
 * DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;

/**
 * 公仔详情动态tab状态。
 */
public abstract class DollTabStatusDynamicBinding extends ViewDataBinding {

    /**
     * Typed as LottieAnimationView so playback control is available directly; nothing in this
     * class starts or stops the animation.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView statusText;

    public DollTabStatusDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, ConstraintLayout contentLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }

    @NonNull
    public static DollTabStatusDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the section root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DollTabStatusDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Pass the eventual parent with attachToRoot false to get correct layout params while
        // adding the view yourself; true attaches it at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DollTabStatusDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflating paths end in inflateInternal with this layout id, and the cast holds only
        // if that layout's binding extends this class.
        return (DollTabStatusDynamicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.section_doll_tab_status_dynamic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DollTabStatusDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DollTabStatusDynamicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.section_doll_tab_status_dynamic, null, false, component);
    }

    public static DollTabStatusDynamicBinding bind(@NonNull View view) {
        // Binds an existing view of section_doll_tab_status_dynamic without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DollTabStatusDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (DollTabStatusDynamicBinding) bind(component, view, R.layout.section_doll_tab_status_dynamic);
    }
}
