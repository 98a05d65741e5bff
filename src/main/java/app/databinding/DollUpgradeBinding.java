/*
 * Declares the abstract binding type for the activity_doll_upgrade layout: it holds final
 * references to its views and to three included bindings, and it supplies the static inflate and
 * bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, each with R.layout.activity_doll_upgrade. The concrete
 * class returned is therefore whichever the data binding mapper registers for that layout. The
 * overloads without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.UpgradeProgressView;

public abstract class DollUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardHead;

    @NonNull
    public final CardView cardSecond;

    @NonNull
    public final PageYellowBgBinding includedTitleBar;

    @NonNull
    public final LayoutBackNavigationBarBinding includedFooter;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final LinearLayout linearTool;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final UpgradeProgressView progressView;

    @NonNull
    public final ConstraintLayout layoutPanel;

    @NonNull
    public final LayoutWaitViewBinding includedButtons;

    /**
     * Only stores what it is given; finding the views, ordering the arguments and choosing
     * _localFieldCount fall to the subclass that calls it.
     */
    public DollUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageYellowBgBinding includedTitleBar, ConstraintLayout layoutContent, CardView cardHead,
        CardView cardSecond, ImageView imageHead, LinearLayout linearTool, ConstraintLayout layoutPanel,
        LayoutBackNavigationBarBinding includedFooter, ScrollView scrollContent, TextView tvTitle,
        TextView tvDesc, TextView tvTip, TextView tvStatus, TextView tvSub, TextView tvHint,
        View divider, UpgradeProgressView progressView, LayoutWaitViewBinding includedButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitleBar = includedTitleBar;
        this.layoutContent = layoutContent;
        this.cardHead = cardHead;
        this.cardSecond = cardSecond;
        this.imageHead = imageHead;
        this.linearTool = linearTool;
        this.layoutPanel = layoutPanel;
        this.includedFooter = includedFooter;
        this.scrollContent = scrollContent;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvTip = tvTip;
        this.tvStatus = tvStatus;
        this.tvSub = tvSub;
        this.tvHint = tvHint;
        this.divider = divider;
        this.progressView = progressView;
        this.includedButtons = includedButtons;
    }

    /**
     * Inflates against parent. With attachToParent false, the parent only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static DollUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the root gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static DollUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DollUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The component is typed as Object and is handed on as given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_doll_upgrade, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DollUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_doll_upgrade, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_doll_upgrade layout, since that layout id
     * is what picks the binding class.
     */
    public static DollUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DollUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Performs the same lookup as the one-argument bind, with the caller's component in place
        // of the default.
        return ViewDataBinding.bind(component, view, R.layout.activity_doll_upgrade);
    }
}
