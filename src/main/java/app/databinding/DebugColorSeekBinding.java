/*
 * Holds a row container and two text views from layout_debug_color_seek and offers inflate and
 * bind entry points for that layout. Each entry point without a component argument supplies
 * DataBindingUtil's default component and delegates to the overload that does the work, which
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * 调试界面颜色与 seek 布局。
 */
public abstract class DebugColorSeekBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout colorRow;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public DebugColorSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout colorRow, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorRow = colorRow;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static DebugColorSeekBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugColorSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout params; true adds the
        // inflated row to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebugColorSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for layout_debug_color_seek extends this class;
        // otherwise a ClassCastException is thrown here.
        return (DebugColorSeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_debug_color_seek,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DebugColorSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DebugColorSeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_debug_color_seek,
                null, false, component);
    }

    public static DebugColorSeekBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than inflating another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DebugColorSeekBinding bind(@NonNull View view, @Nullable Object component) {
        return (DebugColorSeekBinding) bind(component, view, R.layout.layout_debug_color_seek);
    }
}
