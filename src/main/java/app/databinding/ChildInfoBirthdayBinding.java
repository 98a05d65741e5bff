/*
 * Wraps the birthday section of the child-info page, a container, an icon and two text views,
 * reached through final fields that the constructor sets. Static inflate and bind methods produce
 * an instance for section_child_info_birthday, filling in DataBindingUtil's default component
 * where the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * 孩子信息宝宝生日区域。
 */
public abstract class ChildInfoBirthdayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Only holds the view; any date formatting happens wherever its text is set, not in this
     * class.
     */
    @NonNull
    public final TextView birthdayText;

    public ChildInfoBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ImageView iconImage, TextView titleText, TextView birthdayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.birthdayText = birthdayText;
    }

    @NonNull
    public static ChildInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with no parent, so the section root gets no
        // container-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Suited to a known parent: with attachToRoot false the caller adds the returned root
        // itself, with true it is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChildInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a component are marked @Deprecated, so new callers can use the
        // forms above, which supply the default component.
        return (ChildInfoBirthdayBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.section_child_info_birthday, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChildInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChildInfoBirthdayBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.section_child_info_birthday, null, false, component);
    }

    public static ChildInfoBirthdayBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from section_child_info_birthday, avoiding a second
        // inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildInfoBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChildInfoBirthdayBinding) bind(component, view, R.layout.section_child_info_birthday);
    }
}
