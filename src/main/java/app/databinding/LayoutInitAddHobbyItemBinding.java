/*
 * Typed holder for the layout_init_add_hobby_item layout: a root ConstraintLayout, a FrameLayout
 * container and a title text view. The constructor stores each view once in a public final field.
 * Static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing root. Both fall back to DataBindingUtil's default component when none
 * is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInitAddHobbyItemBinding extends ViewDataBinding {

    /**
     * Views are stored exactly as passed; localFieldCount goes to ViewDataBinding unchanged.
     */
    public LayoutInitAddHobbyItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout container
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A FrameLayout exposed so callers can place other views inside it at run time.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Delegates with the default component and no parent, so the root comes back unattached.
     */
    @NonNull
    public static app.databinding.LayoutInitAddHobbyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, layout params are generated from it; attachToRoot true also adds the root to
     * it.
     */
    @NonNull
    public static app.databinding.LayoutInitAddHobbyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.LayoutInitAddHobbyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with the layout_init_add_hobby_item resource.
        return ViewDataBinding.<app.databinding.LayoutInitAddHobbyItemBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.layout_init_add_hobby_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.LayoutInitAddHobbyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.LayoutInitAddHobbyItemBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.layout_init_add_hobby_item, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated layout_init_add_hobby_item root using the default component.
     */
    public static app.databinding.LayoutInitAddHobbyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.LayoutInitAddHobbyItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Narrows the library's binding for that layout id to this type.
        return (app.databinding.LayoutInitAddHobbyItemBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.layout_init_add_hobby_item);
    }
}
