/*
 * Holds the icon image, the label text and the root ConstraintLayout of the button_share_item
 * layout. The static methods create instances by inflating button_share_item or by binding a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to the base helpers
 * and cast what they return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class ShareButtonItemBinding extends ViewDataBinding {
        @NonNull
        public final android.widget.ImageView iconImage;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final android.widget.TextView labelText;

    /**
     * Stores the three views in argument order; the base class receives the root and the
     * observed-field count.
     */
    public ShareButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    public static ShareButtonItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root is not added, though a non-null parent still shapes
        // its layout parameters; a null parent gives none.
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareButtonItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareButtonItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShareButtonItemBinding) inflateInternal(inflater, R.layout.button_share_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShareButtonItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ShareButtonItemBinding) inflateInternal(inflater, R.layout.button_share_item, parent, attachToParent, bindingComponent);
    }

    public static ShareButtonItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareButtonItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a button_share_item layout for the cast to succeed.
        return (ShareButtonItemBinding)bind(bindingComponent, view, R.layout.button_share_item);
    }
}
