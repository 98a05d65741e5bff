package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds section_doll_tab_dynamic_foot, whose only view is its root.
 */
public abstract class SectionDollTabDynamicFootBinding extends ViewDataBinding {

    public SectionDollTabDynamicFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
