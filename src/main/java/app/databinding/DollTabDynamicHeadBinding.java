package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.pellero.palmesh.R;

/**
 * Abstract binding for the section_doll_tab_dynamic_head layout. Both views are final and set once
 * in the constructor.
 */
public abstract class DollTabDynamicHeadBinding extends ViewDataBinding {
    @c.n0_2
    public final ImageView icon;

    @c.n0_2
    public final TextView title;

    public DollTabDynamicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @c.n0_2
    public static DollTabDynamicHeadBinding inflate(@c.n0_2 LayoutInflater inflater) {
        // Same as the two-argument overload, with m_2.i() as the component.
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @c.n0_2
    public static DollTabDynamicHeadBinding inflate(@c.n0_2 LayoutInflater inflater,
            @c.p0_2 Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a parent itself.
        return (DollTabDynamicHeadBinding) ViewDataBinding.R(inflater, R.layout.section_doll_tab_dynamic_head, null, false, component);
    }

    @c.n0_2
    public static DollTabDynamicHeadBinding inflate(@c.n0_2 LayoutInflater inflater,
            @c.p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @c.n0_2
    public static DollTabDynamicHeadBinding inflate(@c.n0_2 LayoutInflater inflater,
            @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
        return (DollTabDynamicHeadBinding) ViewDataBinding.R(inflater, R.layout.section_doll_tab_dynamic_head, root, attachToRoot, component);
    }

    public static DollTabDynamicHeadBinding bind(@c.n0_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static DollTabDynamicHeadBinding bind(@c.n0_2 View view, @c.p0_2 Object component) {
        // The cast throws ClassCastException if the returned object is not a
        // DollTabDynamicHeadBinding.
        return (DollTabDynamicHeadBinding)ViewDataBinding.h(component, view, R.layout.section_doll_tab_dynamic_head);
    }

}
