/*
 * Holds typed references to every view of the activity_grow_report layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * constructor receives the views in a fixed order, including two included layouts that arrive as
 * their own bindings, and keeps each in a public final field so callers reach views without id
 * lookups. The inflate overloads all end in ViewDataBinding.inflateInternal, and the bind
 * overloads end in ViewDataBinding.bind. Both use DataBindingUtil's default component unless a
 * component is passed. Being abstract, the class is only instantiated through a subclass, which
 * these helpers return typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEvvaRiaBinding extends ViewDataBinding {

    /**
     * Each argument is stored unchanged and exactly once, and localFieldCount is handed to
     * ViewDataBinding, which sizes its table of observed fields from it. Several parameters share
     * a type (three ImageViews, two TextViews), so swapping two of them would still compile but
     * point a field at the wrong view.
     */
    public ActivityEvvaRiaBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.LinearLayout firstLinearLayout
        , android.widget.LinearLayout secondLinearLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , app.databinding.LayoutBackNavigationBarBinding layoutBackNavigationBar
        , com.github.ksoichiro.android.observablescrollview.ObservableScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.view.View separatorView
        , app.databinding.LayoutWaitViewBinding waitView
        , com.pellero.palmesh.activity.doll.report.view.EvvaRiaWebView evvaRiaWebView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.constraintLayout2 = constraintLayout2;
        this.layoutBackNavigationBar = layoutBackNavigationBar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.separatorView = separatorView;
        this.waitView = waitView;
        this.evvaRiaWebView = evvaRiaWebView;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageView thirdImage;
    @NonNull
    public final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    public final android.widget.LinearLayout secondLinearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    /**
     * The navigation bar is an included layout, so it is held as its own binding and its inner
     * views are reached through it rather than through this class.
     */
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding layoutBackNavigationBar;
    /**
     * Scroll container from the observablescrollview library, not the platform ScrollView, so
     * scroll callbacks come from that library's API.
     */
    @NonNull
    public final com.github.ksoichiro.android.observablescrollview.ObservableScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.view.View separatorView;
    /**
     * Also an included layout held as a child binding, like the navigation bar.
     */
    @NonNull
    public final app.databinding.LayoutWaitViewBinding waitView;
    @NonNull
    public final com.pellero.palmesh.activity.doll.report.view.EvvaRiaWebView evvaRiaWebView;
    /**
     * Shortest form: default component, no parent and not attached, so the returned root has no
     * parent and its XML layout params are not applied.
     */
    @NonNull
    public static app.databinding.ActivityEvvaRiaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the root's layout params be generated from it, and attachToRoot
     * decides whether the root is also added to that parent, as with LayoutInflater.inflate.
     */
    @NonNull
    public static app.databinding.ActivityEvvaRiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.ActivityEvvaRiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, and the resource inflated is activity_grow_report, not
        // a layout named after this class.
        return ViewDataBinding.<app.databinding.ActivityEvvaRiaBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.activity_grow_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.ActivityEvvaRiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.ActivityEvvaRiaBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.activity_grow_report, null, false, bindingComponent);
    }
    /**
     * Use for a view that already exists; it must come from activity_grow_report, because that is
     * the layout id the binding is looked up by.
     */
    public static app.databinding.ActivityEvvaRiaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.ActivityEvvaRiaBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library returns its binding for activity_grow_report, and this cast narrows it to
        // this type.
        return (app.databinding.ActivityEvvaRiaBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.activity_grow_report);
    }
}
