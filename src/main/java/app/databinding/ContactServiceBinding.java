package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.pellero.palmesh.R;

/**
 * Abstract binding for the activity_contact_service layout. It holds eight final view references,
 * including the nested back navigation binding.
 */
public abstract class ContactServiceBinding extends ViewDataBinding {
    @c.n0_2
    public final ImageView leftIcon;

    @c.n0_2
    public final ImageView rightIcon;

    /**
     * This field is filled from the root argument, not from _root, which goes to the superclass
     * instead.
     */
    @c.n0_2
    public final ConstraintLayout root;

    @c.n0_2
    public final LayoutBackNavigationBarBinding backNavigation;

    @c.n0_2
    public final TextView titleText;

    @c.n0_2
    public final TextView subtitleText;

    @c.n0_2
    public final TextView actionText;

    @c.n0_2
    public final View divider;

    /**
     * Several arguments share a type: two ImageViews and three TextViews. Swapping two of them
     * still compiles but binds the wrong view to the field, so subclasses must pass them in this
     * exact order.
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

    @c.n0_2
    public static ContactServiceBinding inflate(@c.n0_2 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @c.n0_2
    public static ContactServiceBinding inflate(@c.n0_2 LayoutInflater inflater,
            @c.p0_2 Object component) {
        // Inflates with no parent and without attaching. The caller adds the returned root view.
        return (ContactServiceBinding) ViewDataBinding.R(inflater, R.layout.activity_contact_service, null, false, component);
    }

    @c.n0_2
    public static ContactServiceBinding inflate(@c.n0_2 LayoutInflater inflater,
            @c.p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @c.n0_2
    public static ContactServiceBinding inflate(@c.n0_2 LayoutInflater inflater,
            @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
        // Passes root and attachToRoot through unchanged. root may be null.
        return (ContactServiceBinding) ViewDataBinding.R(inflater, R.layout.activity_contact_service, root, attachToRoot, component);
    }

    public static ContactServiceBinding bind(@c.n0_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ContactServiceBinding bind(@c.n0_2 View view, @c.p0_2 Object component) {
        // The cast throws ClassCastException if the result is not a ContactServiceBinding.
        return (ContactServiceBinding)ViewDataBinding.h(component, view, R.layout.activity_contact_service);
    }

}
