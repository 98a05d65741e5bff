/*
 * Declares the typed view handles for the activity_contact_service layout and the static entry
 * points that create them. The inflate overloads build a new view tree from that layout, and bind
 * wraps a tree that already exists. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one. A
 * subclass supplies the views it finds to the constructor, which stores them in the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;

public abstract class ContactServiceBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView leftIcon;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * This is the binding of an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    @androidx.annotation.NonNull
    public final LayoutBackNavigationBarBinding backNavigation;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView actionText;

    @androidx.annotation.NonNull
    public final View divider;

    /**
     * ViewDataBinding sizes its observer slots from _localFieldCount. The remaining arguments are
     * stored exactly as given.
     */
    public ContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftIcon, ImageView rightIcon, ConstraintLayout root,
            LayoutBackNavigationBarBinding backNavigation, TextView titleText, TextView subtitleText,
            TextView actionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.root = root;
        this.backNavigation = backNavigation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static ContactServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContactServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree, so the root's layout
        // params are not resolved against any container.
        return (ContactServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_service, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ContactServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContactServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ContactServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_service, root, attachToRoot, component);
    }

    public static ContactServiceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactServiceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id is passed so the library can match the view to this layout. The cast
        // assumes the returned binding belongs to activity_contact_service.
        return (ContactServiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_service);
    }

}
