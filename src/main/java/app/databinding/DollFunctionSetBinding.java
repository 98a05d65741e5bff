/*
 * Holds typed references to the activity_doll_function_set layout: back and close images, a
 * container, a function RecyclerView, a divider, and navigationBar. navigationBar is itself a
 * binding of the included back-navigation-bar layout rather than a view. The static factories
 * inflate that layout or wrap an existing one through ViewDataBinding and cast the runtime-built
 * subclass to this type.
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

public abstract class DollFunctionSetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout functionLayout;
    /**
     * A nested binding object for the included layout, not a View; reach its views through its own
     * fields.
     */
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding navigationBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView functionList;
    @NonNull
    public final android.view.View divider;

    /**
     * Records the views and the nested binding as the generated subclass passes them. The two
     * ImageView parameters arrive in the order back then close, and swapping them would compile
     * but wire the wrong icons.
     */
    public DollFunctionSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.ImageView closeImage
        , androidx.constraintlayout.widget.ConstraintLayout functionLayout
        , app.databinding.LayoutBackNavigationBarBinding navigationBar
        , androidx.recyclerview.widget.RecyclerView functionList
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.functionLayout = functionLayout;
        this.navigationBar = navigationBar;
        this.functionList = functionList;
        this.divider = divider;
    }

    @NonNull
    public static DollFunctionSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DollFunctionSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the result is not added to root, and root only supplies layout
        // params. The caller must add the view, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DollFunctionSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DollFunctionSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doll_function_set, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DollFunctionSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DollFunctionSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doll_function_set, null, false, component);
    }
    public static DollFunctionSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DollFunctionSetBinding bind(@NonNull View view, @Nullable Object component) {
        return (DollFunctionSetBinding)ViewDataBinding.bind(component, view, R.layout.activity_doll_function_set);
    }
}
