/*
 * Declares typed handles for the about screen's views and included bindings, plus the static entry
 * points that create a binding for that layout. Every entry point ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_about_app. When no component is passed,
 * DataBindingUtil's default component is filled in. The class is abstract, so a concrete subclass
 * maps the views and passes them to the constructor. The constructor stores each one in a final
 * field that is fixed for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding  {

    @NonNull
    public final AppAboutInfoBinding footerBar;
    @NonNull
    public final AppAboutInfoBinding headerBar;
    @NonNull
    public final AppAboutInfoBinding startBar;
    @NonNull
    public final AppAboutInfoBinding endBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutBackNavigationBarBinding includeItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * localFieldCount is handed to ViewDataBinding to size its observed-field slots. The four
     * AppAboutInfoBinding arguments and includeItem are bindings of included layouts, not plain
     * views.
     */
    public ActivityAboutAppBinding(Object bindingComponent, View root, int localFieldCount
        , AppAboutInfoBinding footerBar
        , AppAboutInfoBinding headerBar
        , AppAboutInfoBinding startBar
        , AppAboutInfoBinding endBar
        , ImageView imageView
        , LinearLayout linearLayout
        , ConstraintLayout rootLayout
        , LayoutBackNavigationBarBinding includeItem
        , TextView titleText
        , TextView subtitleText
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.footerBar = footerBar;
        this.headerBar = headerBar;
        this.startBar = startBar;
        this.endBar = endBar;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.rootLayout = rootLayout;
        this.includeItem = includeItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Binds an already inflated view with the default component, which is null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    public static ActivityAboutAppBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutAppBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of an inflated activity_about_app layout, since
        // the lookup is keyed by that layout id.
        return (ActivityAboutAppBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_about_app);
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here. The inflated tree is added to root only when root is
        // non-null and attachToRoot is true.
        return (ActivityAboutAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (ActivityAboutAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, null, false, bindingComponent);
    }
}
