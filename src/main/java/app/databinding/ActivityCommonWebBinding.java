/*
 * Declares typed view references for a web page screen, filled by a concrete subclass after
 * inflation and never reassigned. backNavigationBar and waitView are nested bindings carrying
 * their own views, while webView, progressBar and offsetView are plain views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_common_web: the back bar and the wait view are included layouts.
 */
public abstract class ActivityCommonWebBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutBackNavigationBarBinding backNavigationBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View offsetView;
    @NonNull
    public final LayoutWaitViewBinding waitView;
    @NonNull
    public final WebView webView;

    /**
     * super runs first because ViewDataBinding needs the root and the count of observed local
     * fields before any field is set.
     */
    public ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , LayoutBackNavigationBarBinding backNavigationBar
        , ProgressBar progressBar
        , View offsetView
        , LayoutWaitViewBinding waitView
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backNavigationBar = backNavigationBar;
        this.progressBar = progressBar;
        this.offsetView = offsetView;
        this.waitView = waitView;
        this.webView = webView;
    }
}
