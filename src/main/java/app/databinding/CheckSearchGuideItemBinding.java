/*
 * Typed view holder for the layout_check_search_guide_item layout, exposing its root
 * ConstraintLayout and guide TextView. Callers either inflate the layout through the static
 * factories or wrap a view that is already inflated. Each public entry point supplies the default
 * component from DataBindingUtil and then forwards to a deprecated overload that passes the layout
 * id to the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class CheckSearchGuideItemBinding
    extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView guideText;

    /**
     * rootLayout and guideText are resolved by the superclass before this constructor runs;
     * fieldCount tells the superclass how many observable fields to watch.
     */
    public CheckSearchGuideItemBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout, TextView guideText) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.guideText = guideText;
    }

    @NonNull
    public static CheckSearchGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever was last set globally on DataBindingUtil and may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckSearchGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached root without container layout params,
        // which suits an item later added by an adapter.
        return (CheckSearchGuideItemBinding)inflateInternal(inflater, R.layout.layout_check_search_guide_item, null, false, component);
    }

    @NonNull
    public static CheckSearchGuideItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Same inflation, but the parent's layout params apply, and the root is added to parent
        // when attachToRoot is true.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckSearchGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (CheckSearchGuideItemBinding)inflateInternal(inflater, R.layout.layout_check_search_guide_item, parent, attachToRoot, component);
    }

    public static CheckSearchGuideItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckSearchGuideItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Only valid for a view inflated from layout_check_search_guide_item; the layout id
        // selects the binding class the cast expects.
        return (CheckSearchGuideItemBinding)bind(component, root, R.layout.layout_check_search_guide_item);
    }
}
