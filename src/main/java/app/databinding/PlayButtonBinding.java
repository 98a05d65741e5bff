/*
 * Holds typed references to the layout_play_button views: an outer container, an inner play
 * container, a play icon and a SpinKit loading spinner. The static factories inflate that layout
 * or wrap an existing view of it via ViewDataBinding. They then cast the concrete subclass the
 * runtime builds to this type.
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

public abstract class PlayButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playLayout;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;

    /**
     * Only assigns the views. buttonLayout and playLayout are both ConstraintLayouts, so their
     * order must match the generated subclass's call, or the outer and inner containers swap
     * without any compile error.
     */
    public PlayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buttonLayout
        , androidx.constraintlayout.widget.ConstraintLayout playLayout
        , android.widget.ImageView playIcon
        , com.github.ybq.android.spinkit.SpinKitView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.playLayout = playLayout;
        this.playIcon = playIcon;
        this.loadingView = loadingView;
    }

    @NonNull
    public static PlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PlayButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_play_button, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PlayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is detached and must be added by
        // the caller.
        return (PlayButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_play_button, null, false, component);
    }
    public static PlayButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_play_button; no new views are created.
        return (PlayButtonBinding)ViewDataBinding.bind(component, view, R.layout.layout_play_button);
    }
}
