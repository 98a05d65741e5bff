/*
 * Gives typed access to the layout_searched_device_list layout: a root, a recycler view for the
 * list and two text views. The static bind and inflate overloads all resolve to ViewDataBinding
 * calls with R.layout.layout_searched_device_list, and DataBindingUtil's default component is used
 * when the caller passes none. The class is abstract, so a subclass provides the views, which the
 * constructor keeps in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchedDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * List view; its adapter and layout manager are set outside this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    /**
     * Stores the views as given, and the local field count goes to ViewDataBinding to size its
     * observers.
     */
    public SearchedDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView tvFirst, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * Delegates with the default binding component.
     */
    public static SearchedDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchedDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from layout_searched_device_list and casts the result.
        return (SearchedDeviceListBinding)ViewDataBinding.bind(component, view, R.layout.layout_searched_device_list);
    }

    @NonNull
    public static SearchedDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent gives layout parameters, and the view is attached to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static SearchedDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchedDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The one inflateInternal call shared by the inflate overloads that take a component.
        return (SearchedDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_searched_device_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchedDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and returned detached.
        return (SearchedDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_searched_device_list, null, false, component);
    }
}
