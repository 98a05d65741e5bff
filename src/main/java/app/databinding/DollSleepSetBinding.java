/*
 * Gives typed access to the views of activity_doll_sleep_set, including the included back
 * navigation bar, which is held as its own binding in includeConfirm. Callers get an instance
 * either by binding a root that is already inflated or by inflating the layout; every static
 * method defers to the base class's bind or inflateInternal with that layout id and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class DollSleepSetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutSetting;
    @NonNull
    public final ConstraintLayout layoutSleep;
    @NonNull
    public final ConstraintLayout layoutTime;
    /**
     * A nested binding rather than a view: its own fields reach into the included layout, and its
     * lifecycle follows this binding.
     */
    @NonNull
    public final LayoutBackNavigationBarBinding includeConfirm;
    @NonNull
    public final Switch switchEnable;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final TextView textStartTime;
    @NonNull
    public final TextView textEndTime;
    @NonNull
    public final TextView textSave;

    /**
     * Views arrive already resolved and are only stored; localFieldCount sizes the base class's
     * per-field listener storage.
     */
    public DollSleepSetBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutSetting
        , ConstraintLayout layoutSleep
        , ConstraintLayout layoutTime
        , LayoutBackNavigationBarBinding includeConfirm
        , Switch switchEnable
        , TextView textTitle
        , TextView textTip
        , TextView textStartTime
        , TextView textEndTime
        , TextView textSave
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSetting = layoutSetting;
        this.layoutSleep = layoutSleep;
        this.layoutTime = layoutTime;
        this.includeConfirm = includeConfirm;
        this.switchEnable = switchEnable;
        this.textTitle = textTitle;
        this.textTip = textTip;
        this.textStartTime = textStartTime;
        this.textEndTime = textEndTime;
        this.textSave = textSave;
    }

    public static DollSleepSetBinding bindView(@NonNull View root) {
        // Supplies DataBindingUtil's default component, which is null unless one was registered
        // app-wide.
        return bindViewWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DollSleepSetBinding bindViewWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Reuses the given root rather than inflating; the root must belong to
        // activity_doll_sleep_set for the cast to succeed.
        return (DollSleepSetBinding)bind(bindingComponent, root, R.layout.activity_doll_sleep_set);
    }


    @NonNull
    public static DollSleepSetBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DollSleepSetBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attachment yields a detached tree whose root keeps no parent
        // layout params.
        return (DollSleepSetBinding)inflateInternal(inflater, R.layout.activity_doll_sleep_set,
            null, false, bindingComponent);
    }

    @NonNull
    public static DollSleepSetBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent) {
        // A non-null rootAttach supplies layout params for the root; with attachToParent true, the
        // root is also added to it.
        return inflateViewInGroupWith(inflater, rootAttach, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DollSleepSetBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DollSleepSetBinding)inflateInternal(inflater, R.layout.activity_doll_sleep_set,
                    rootAttach, attachToParent, bindingComponent);
    }

}
