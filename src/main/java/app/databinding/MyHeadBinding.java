/*
 * Gives typed access to the section_my_head layout: a card with an avatar image, a container with
 * name and subtitle text, and a divider view. The static bind and inflate overloads all reach
 * ViewDataBinding with R.layout.section_my_head, and the overloads without a component fill in
 * DataBindingUtil's default component. The class is abstract, so a subclass passes the views to
 * the constructor, which stores them in final fields for direct use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MyHeadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Card wrapper around the avatar area in the layout; this class keeps only the reference.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Each view argument is stored unchanged, and the local field count goes to ViewDataBinding
     * for its observer slots.
     */
    public MyHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CardView cardView, ImageView ivAvatar, LinearLayout llContainer, View divider, TextView tvName, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.llContainer = llContainer;
        this.divider = divider;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Shortcut for binding with the default component.
     */
    public static MyHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against section_my_head and casts the returned binding.
        return (MyHeadBinding)ViewDataBinding.bind(component, view, R.layout.section_my_head);
    }

    @NonNull
    public static MyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the parent is used only for layout parameters.
     */
    @NonNull
    public static MyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
        // The single inflateInternal path behind every inflate overload that takes a component.
        return (MyHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_my_head, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the inflated view is returned unattached.
        return (MyHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_my_head, null, false, component);
    }
}
