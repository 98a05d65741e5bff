/*
 * Wraps the root, icon, title and subtitle views of item_main_switch_doll in one object, so
 * callers reach them through fields instead of repeated lookups. Static methods either bind an
 * existing root or inflate the layout; the short forms add DataBindingUtil's default component and
 * call the explicit-component forms, which hand the layout id to the base class and cast what it
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class MainSwitchDollBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;

    /**
     * The four views are stored exactly as passed; this constructor does no lookups of its own.
     */
    public MainSwitchDollBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutRoot
        , ImageView imageIcon
        , TextView textTitle
        , TextView textSubtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public static MainSwitchDollBinding bindView(@NonNull View root) {
        // The default component is whatever DataBindingUtil has registered, or null if nothing has
        // been.
        return bindViewWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainSwitchDollBinding bindViewWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Nothing is inflated here: the existing root is bound, and it must come from
        // item_main_switch_doll for the cast to hold.
        return (MainSwitchDollBinding)bind(bindingComponent, root, R.layout.item_main_switch_doll);
    }


    @NonNull
    public static MainSwitchDollBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainSwitchDollBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached and has no parent-derived
        // layout params.
        return (MainSwitchDollBinding)inflateInternal(inflater, R.layout.item_main_switch_doll,
            null, false, bindingComponent);
    }

    @NonNull
    public static MainSwitchDollBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent) {
        // Giving a parent lets its layout params apply to the root; attachToParent controls
        // whether the root is also added to it.
        return inflateViewInGroupWith(inflater, rootAttach, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainSwitchDollBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MainSwitchDollBinding)inflateInternal(inflater, R.layout.item_main_switch_doll,
                    rootAttach, attachToParent, bindingComponent);
    }

}
