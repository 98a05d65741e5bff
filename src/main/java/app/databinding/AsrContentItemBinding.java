/*
 * Exposes the root layout and the single text view of layout_asr_content_item as final fields. It
 * can be obtained by binding an existing root or by inflating the layout with or without a parent.
 * Each static entry point supplies the default component and then calls its explicit-component
 * counterpart, which runs the base class's bind or inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class AsrContentItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView textContent;

    /**
     * Only stores the two references and hands localFieldCount to the base class; locating the
     * views happens before this call.
     */
    public AsrContentItemBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutRoot
        , TextView textContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textContent = textContent;
    }

    public static AsrContentItemBinding bindView(@NonNull View root) {
        // The shorter overload fills in DataBindingUtil's default component, so both paths reach
        // the same bind call.
        return bindViewWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AsrContentItemBinding bindViewWith(@NonNull View root, @Nullable Object bindingComponent) {
        return (AsrContentItemBinding)bind(bindingComponent, root, R.layout.layout_asr_content_item);
    }


    @NonNull
    public static AsrContentItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AsrContentItemBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the inflated root is returned detached, and
        // the caller must add it to a container itself.
        return (AsrContentItemBinding)inflateInternal(inflater, R.layout.layout_asr_content_item,
            null, false, bindingComponent);
    }

    @NonNull
    public static AsrContentItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent) {
        // When rootAttach is non-null, its layout params are applied to the root, and
        // attachToParent chooses whether the root is also added to rootAttach.
        return inflateViewInGroupWith(inflater, rootAttach, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AsrContentItemBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AsrContentItemBinding)inflateInternal(inflater, R.layout.layout_asr_content_item,
                    rootAttach, attachToParent, bindingComponent);
    }

}
