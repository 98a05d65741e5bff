/*
 * Typed holder for the item_edit_hobby_tag layout: a root ConstraintLayout and one tag text view.
 * The constructor stores both once in public final fields. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. Bind overloads wrap a root inflated elsewhere.
 * Both use the default binding component unless the caller passes one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditCalteLioBinding extends ViewDataBinding {

    /**
     * Both views are stored once and never replaced; localFieldCount goes to ViewDataBinding as
     * given.
     */
    public ItemEditCalteLioBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tagText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tagText = tagText;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * Delegates with the default component, no parent and no attaching.
     */
    @NonNull
    public static app.databinding.ItemEditCalteLioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the future parent with attachToRoot false gives the root fitting layout params
     * without adding it to that parent.
     */
    @NonNull
    public static app.databinding.ItemEditCalteLioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.ItemEditCalteLioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The resource inflated is item_edit_hobby_tag for every inflate overload, whatever this
        // class's name suggests.
        return ViewDataBinding.<app.databinding.ItemEditCalteLioBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.item_edit_hobby_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.ItemEditCalteLioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.ItemEditCalteLioBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.item_edit_hobby_tag, null, false, bindingComponent);
    }
    /**
     * Wraps an existing item_edit_hobby_tag root without inflating it again.
     */
    public static app.databinding.ItemEditCalteLioBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.ItemEditCalteLioBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id given here decides which binding the library returns, and that binding is
        // then cast to this type.
        return (app.databinding.ItemEditCalteLioBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.item_edit_hobby_tag);
    }
}
