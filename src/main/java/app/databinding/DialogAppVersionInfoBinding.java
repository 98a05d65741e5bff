package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for dialog_app_version_info. It holds a CardView, an icon, five TextViews and
 * an UpgradeProgressView.
 */
public abstract class DialogAppVersionInfoBinding extends ViewDataBinding {

    /**
     * A subclass passes the views in this order. The five TextViews sit next to each other and
     * share a type, so a swapped pair still compiles.
     */
    public DialogAppVersionInfoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView iconImage
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        , android.widget.TextView fourthTextView
        , android.widget.TextView fifthTextView
        , com.pellero.palmesh.view.UpgradeProgressView progressView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.progressView = progressView;
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    @NonNull
    public final android.widget.TextView fourthTextView;
    @NonNull
    public final android.widget.TextView fifthTextView;
    /**
     * Typed as UpgradeProgressView, so the layout must declare that class at this position.
     */
    @NonNull
    public final com.pellero.palmesh.view.UpgradeProgressView progressView;
    @NonNull
    public static app.databinding.DialogAppVersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.DialogAppVersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, it only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.DialogAppVersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.DialogAppVersionInfoBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.dialog_app_version_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.DialogAppVersionInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout params from one.
        return ViewDataBinding.<app.databinding.DialogAppVersionInfoBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.dialog_app_version_info, null, false, bindingComponent);
    }
    public static app.databinding.DialogAppVersionInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.DialogAppVersionInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_app_version_info.
        return (app.databinding.DialogAppVersionInfoBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.dialog_app_version_info);
    }
}
