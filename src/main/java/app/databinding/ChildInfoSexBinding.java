/*
 * Gives typed access to the section_child_info_sex layout: a root, a title, a content row, and two
 * nested bindings of the same child head layout, one for the left entry and one for the right. The
 * bind and inflate overloads all resolve to ViewDataBinding calls keyed by
 * R.layout.section_child_info_sex, using DataBindingUtil's default component when none is given.
 * The class is abstract, so a subclass supplies the views, which the constructor keeps in final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChildInfoSexBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Left and right are separate instances of one included layout, so each has its own views and
     * must be set on its own.
     */
    @NonNull
    public final LayoutChildSexHeadBinding wrapperLeft;

    @NonNull
    public final LayoutChildSexHeadBinding wrapperRight;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as given; the local field count is passed on to ViewDataBinding.
     */
    public ChildInfoSexBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LayoutChildSexHeadBinding wrapperLeft, LayoutChildSexHeadBinding wrapperRight, LinearLayout llContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.wrapperLeft = wrapperLeft;
        this.wrapperRight = wrapperRight;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with the default component, so both paths produce the same binding type.
     */
    public static ChildInfoSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildInfoSexBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from section_child_info_sex and casts the
        // returned binding.
        return (ChildInfoSexBinding)ViewDataBinding.bind(component, view, R.layout.section_child_info_sex);
    }

    @NonNull
    public static ChildInfoSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters, and it receives the view only when attachToRoot is
     * true.
     */
    @NonNull
    public static ChildInfoSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChildInfoSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (ChildInfoSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_child_info_sex, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChildInfoSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated view is returned unattached.
        return (ChildInfoSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_child_info_sex, null, false, component);
    }
}
