/*
 * Wraps the layout_tip_view layout, exposing its root ConstraintLayout and a single tip TextView.
 * Static methods inflate that layout or bind a view that already holds it. The forms without a
 * component supply DataBindingUtil's default component and delegate to the deprecated forms, which
 * name the layout id and cast the base helper's result.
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

public abstract class TipViewBinding extends ViewDataBinding {
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final android.widget.TextView tipText;

    /**
     * Stores the two views given by a subclass; the base class keeps the root and sizes its
     * observer tracking from _localFieldCount.
     */
    public TipViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tipText = tipText;
    }

    @NonNull
    public static TipViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TipViewBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the root to a
        // hierarchy before it can be shown.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TipViewBinding) inflateInternal(inflater, R.layout.layout_tip_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TipViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (TipViewBinding) inflateInternal(inflater, R.layout.layout_tip_view, parent, attachToParent, bindingComponent);
    }

    public static TipViewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TipViewBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a layout_tip_view layout.
        return (TipViewBinding)bind(bindingComponent, view, R.layout.layout_tip_view);
    }
}
