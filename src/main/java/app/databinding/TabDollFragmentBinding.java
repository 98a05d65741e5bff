/*
 * Gathers the views of the fragment_tab_doll layout: a RecyclerView with empty and count texts, an
 * overlay view, a RealtimeBlurView, the root ConstraintLayout, and three nested bindings for
 * included layouts held as headerPanel, bottomPanel and sidePanel. Instances come from the static
 * factories, which inflate fragment_tab_doll or bind an existing root. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads, which fix the
 * layout id and cast the base-class result.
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

public abstract class TabDollFragmentBinding extends ViewDataBinding {
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView dollList;
        @NonNull
        public final android.widget.TextView emptyText;
        @NonNull
        public final android.widget.TextView countText;
        /**
         * This is a nested binding, not a View, so show, hide or position the panel through
         * headerPanel.getRoot().
         */
        @NonNull
        public final LayoutTabAddDollBinding headerPanel;
        @NonNull
        public final android.view.View overlayView;
        @NonNull
        public final LayoutMainDollSwitchBinding bottomPanel;
        /**
         * Blur view from the com.github.mmin18 widget library, held as its concrete type so its
         * own methods can be called without a cast.
         */
        @NonNull
        public final com.github.mmin18.widget.RealtimeBlurView blurView;
        @NonNull
        public final LayoutWaitViewBinding sidePanel;

    /**
     * A subclass passes the arguments in this fixed order. The three nested bindings have distinct
     * types, but the two TextViews can be swapped without a compile error.
     */
    public TabDollFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView dollList
        , android.widget.TextView emptyText
        , android.widget.TextView countText
        , LayoutTabAddDollBinding headerPanel
        , android.view.View overlayView
        , LayoutMainDollSwitchBinding bottomPanel
        , com.github.mmin18.widget.RealtimeBlurView blurView
        , LayoutWaitViewBinding sidePanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dollList = dollList;
        this.emptyText = emptyText;
        this.countText = countText;
        this.headerPanel = headerPanel;
        this.overlayView = overlayView;
        this.bottomPanel = bottomPanel;
        this.blurView = blurView;
        this.sidePanel = sidePanel;
    }

    @NonNull
    public static TabDollFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabDollFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabDollFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TabDollFragmentBinding) inflateInternal(inflater, R.layout.fragment_tab_doll, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TabDollFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (TabDollFragmentBinding) inflateInternal(inflater, R.layout.fragment_tab_doll, parent, attachToParent, bindingComponent);
    }

    public static TabDollFragmentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDollFragmentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes fragment_tab_doll as the expected layout id; the cast holds only for a root of
        // that layout.
        return (TabDollFragmentBinding)bind(bindingComponent, view, R.layout.fragment_tab_doll);
    }
}
