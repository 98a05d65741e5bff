/*
 * Gives typed access to the views of the activity_service_url_edit layout: a root
 * ConstraintLayout, an included back navigation bar binding, four text views and a separator view.
 * Each reference is passed to the constructor once and kept in a public final field, and nothing
 * in the class changes it later. Static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, while bind methods wrap a view that was already inflated. The
 * one- and three-argument forms fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityServiceUrlEditBinding extends ViewDataBinding {

    /**
     * The four TextViews share a type, so argument order alone decides which field gets which
     * view. localFieldCount is passed to ViewDataBinding untouched.
     */
    public ActivityServiceUrlEditBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , app.databinding.LayoutBackNavigationBarBinding layoutBackNavigationBar
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        , android.widget.TextView fourthTextView
        , android.view.View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutBackNavigationBar = layoutBackNavigationBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.separatorView = separatorView;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Included layout, exposed as its own binding so its views and binding logic stay with it.
     */
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding layoutBackNavigationBar;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    @NonNull
    public final android.widget.TextView fourthTextView;
    @NonNull
    public final android.view.View separatorView;
    /**
     * Delegates to the two-argument overload, which inflates with no parent and does not attach.
     */
    @NonNull
    public static app.databinding.ActivityServiceUrlEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, layout params come from it; attachToRoot true also adds the root to
     * that parent.
     */
    @NonNull
    public static app.databinding.ActivityServiceUrlEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.ActivityServiceUrlEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path reaches this call, which names the activity_service_url_edit
        // resource.
        return ViewDataBinding.<app.databinding.ActivityServiceUrlEditBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.activity_service_url_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.ActivityServiceUrlEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.ActivityServiceUrlEditBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.activity_service_url_edit, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated activity_service_url_edit root instead of inflating a new one.
     */
    public static app.databinding.ActivityServiceUrlEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.ActivityServiceUrlEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (app.databinding.ActivityServiceUrlEditBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.activity_service_url_edit);
    }
}
