/*
 * Lightweight tab page that inflates and data-binds its layout once on attachView, keeps the
 * latest system-window insets so subclasses get onBoundsChanged whether insets arrive before or
 * after attaching, and tracks visibility through the appear and disappear callbacks.
 * TabPageManager drives these calls, and getContext and getRootView only work after attachView has
 * run.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import logging.Logger;

public abstract class BaseTabPage<Binding extends ViewDataBinding> {
    public Activity activity;
    public Binding binding;
    public View rootView;
    public int layoutId;
    public boolean resumed;
    public boolean attached;
    public Rect bounds;
    public boolean visible;

    public BaseTabPage(Activity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

    public abstract void onBoundsChanged(Rect bounds);

    public void onApplyInsets(WindowInsetsCompat insets) {
        // The Rect holds the four inset widths in its left, top, right and bottom fields, not a
        // screen area; before attaching it is only stored, and attachView replays it.
        bounds = new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        if (attached) {
            onBoundsChanged(bounds);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public boolean isVisible() {
        return visible;
    }

    public void attachView(Context context, ViewGroup parent) {
        // Repeat calls return early, so inflation and onCreateView happen at most once per page.
        if (attached) return;
        attached = true;
        // Inflated with attachToRoot false, so the caller adds rootView to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        rootView = itemView;
        binding = DataBindingUtil.bind(itemView);
        onCreateView();
        if (bounds != null) onBoundsChanged(bounds);
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public FragmentActivity getActivity() {
        return (FragmentActivity) activity;
    }

    public void onCreateView() {

    }

    /**
     * page 预加载数据
     */
    public void onPreload() {

    }

    /**
     * page 进入前台，第一次进入时将 resumed 置为 true
     */
    public void onViewDidAppear() {
        Logger.debug("onViewDidAppear");
        // Only the first appearance sets resumed; show, hide, show calls onViewSecondDidAppear
        // once.
        if (resumed) {
            onViewSecondDidAppear();
        } else {
            resumed = true;
        }
        visible = true;
    }

    /**
     * page 离开前台
     */
    public void onViewDidDisappear() {
        visible = false;
    }

    public void onViewSecondDidAppear() {
        Logger.debug("onViewSecondDidAppear");
    }
}
