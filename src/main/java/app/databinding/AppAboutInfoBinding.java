/*
 * Holds typed references to the views of the item_app_about_info layout and offers static ways to
 * obtain them: bind an already inflated root, inflate the layout detached, or inflate it into a
 * parent. Every path ends in the base class's bind or inflateInternal with that layout id, and the
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class AppAboutInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textVersion;
    @NonNull
    public final TextView textCopyright;
    @NonNull
    public final View viewDivider;

    /**
     * The references arrive already resolved by a concrete subclass; this constructor only stores
     * them and passes localFieldCount to the base class.
     */
    public AppAboutInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutRoot
        , LinearLayout layoutInfo
        , TextView textName
        , TextView textVersion
        , TextView textCopyright
        , View viewDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutInfo = layoutInfo;
        this.textName = textName;
        this.textVersion = textVersion;
        this.textCopyright = textCopyright;
        this.viewDivider = viewDivider;
    }

    public static AppAboutInfoBinding bindView(@NonNull View root) {
        // Uses DataBindingUtil's default component, which is whatever was registered app-wide, or
        // null if nothing was.
        return bindViewWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppAboutInfoBinding bindViewWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds the existing view hierarchy without inflating anything; the root must come from
        // item_app_about_info for the cast to hold.
        return (AppAboutInfoBinding)bind(bindingComponent, root, R.layout.item_app_about_info);
    }


    @NonNull
    public static AppAboutInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppAboutInfoBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent set to false inflates a detached tree, so no parent
        // layout params are applied to its root.
        return (AppAboutInfoBinding)inflateInternal(inflater, R.layout.item_app_about_info,
            null, false, bindingComponent);
    }

    @NonNull
    public static AppAboutInfoBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent) {
        // Passing a parent lets its layout params shape the root; attachToParent decides whether
        // the root is also added to that parent.
        return inflateViewInGroupWith(inflater, rootAttach, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppAboutInfoBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AppAboutInfoBinding)inflateInternal(inflater, R.layout.item_app_about_info,
                    rootAttach, attachToParent, bindingComponent);
    }

}
