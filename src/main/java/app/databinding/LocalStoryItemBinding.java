/*
 * Holds typed references to the item_local_story layout views: a container, a cover image, and
 * title and description texts. Its static factories inflate that layout or bind an already
 * inflated one. Each ends in ViewDataBinding with the same layout id and casts the runtime-built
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

public abstract class LocalStoryItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    /**
     * Stores the views the generated subclass found. titleText and descriptionText share a type,
     * so their order here must match the subclass's call, or each text would land in the other's
     * view.
     */
    public LocalStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.ImageView coverImage
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static LocalStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocalStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocalStoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_local_story, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LocalStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and its top-level XML layout params
        // are not applied.
        return (LocalStoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_local_story, null, false, component);
    }
    public static LocalStoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LocalStoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from item_local_story, without inflating
        // again.
        return (LocalStoryItemBinding)ViewDataBinding.bind(component, view, R.layout.item_local_story);
    }
}
