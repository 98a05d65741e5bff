/*
 * Exposes the views of the layout_child_sex_head layout as typed fields: the root ConstraintLayout
 * and two image views. The constructor takes them in a fixed order and stores each once. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal. Bind overloads wrap
 * a root that already exists. Both default to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChildSexHeadBinding extends ViewDataBinding {

    /**
     * The two ImageView parameters share a type, so only their order decides which becomes
     * firstImage and which secondImage.
     */
    public LayoutChildSexHeadBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    /**
     * Shortest form: default component, no parent, detached result.
     */
    @NonNull
    public static app.databinding.LayoutChildSexHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Give the parent it will live in so its layout params apply, and set attachToRoot to have it
     * added at once.
     */
    @NonNull
    public static app.databinding.LayoutChildSexHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.LayoutChildSexHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload reaches this call with the layout_child_sex_head resource.
        return ViewDataBinding.<app.databinding.LayoutChildSexHeadBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.layout_child_sex_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.LayoutChildSexHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.LayoutChildSexHeadBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.layout_child_sex_head, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from layout_child_sex_head rather than creating one.
     */
    public static app.databinding.LayoutChildSexHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.LayoutChildSexHeadBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding the library returns for that layout id is cast to this type.
        return (app.databinding.LayoutChildSexHeadBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.layout_child_sex_head);
    }
}
