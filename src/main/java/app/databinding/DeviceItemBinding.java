/*
 * Holds typed references to the layout_device_item views, a device name text and a divider. Static
 * factories inflate that layout or bind an existing view of it. Each factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the runtime-built subclass
 * back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class DeviceItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView deviceNameText;
    @NonNull
    public final android.view.View divider;

    /**
     * Only records the two views. The generated subclass locates them and passes _localFieldCount,
     * which the base class uses to size its observer slots.
     */
    public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deviceNameText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameText = deviceNameText;
        this.divider = divider;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload lands here or in the overload below. The data binding runtime
        // picks the concrete class from the layout id.
        return (DeviceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_item, null, false, component);
    }
    public static DeviceItemBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_device_item);
    }
}
