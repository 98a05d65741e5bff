/*
 * Binding for item_right_dialogue_content that exposes no view fields, so callers reach the layout
 * only through the root inherited from ViewDataBinding. What it adds are static factories. inflate
 * builds the layout through ViewDataBinding.inflateInternal, and bind wraps a view that was
 * already inflated. Both use DataBindingUtil's default component unless one is supplied.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRightDialogueContentBinding extends ViewDataBinding {

    /**
     * Takes no views, only the three values ViewDataBinding itself needs.
     */
    public ItemRightDialogueContentBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


    /**
     * Default component, no parent, not attached.
     */
    @NonNull
    public static app.databinding.ItemRightDialogueContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent supplies layout params, and attachToRoot decides whether the root is also added to
     * it.
     */
    @NonNull
    public static app.databinding.ItemRightDialogueContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.ItemRightDialogueContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_right_dialogue_content, and the other inflate overloads all end up here.
        return ViewDataBinding.<app.databinding.ItemRightDialogueContentBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.item_right_dialogue_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.ItemRightDialogueContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.ItemRightDialogueContentBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.item_right_dialogue_content, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view with the default component instead of inflating.
     */
    public static app.databinding.ItemRightDialogueContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.ItemRightDialogueContentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the library's binding for item_right_dialogue_content to this type.
        return (app.databinding.ItemRightDialogueContentBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.item_right_dialogue_content);
    }
}
