/*
 * Base activity that fixes the order in which subclasses set up. onCreate reads the launching
 * intent, then parameters, inflates the data-binding layout, wires status-bar insets, builds the
 * optional status view, then loads data and finally builds views. Subclasses supply the layout id
 * and the root view for insets, and may supply a status container and an inset target view. A null
 * container leaves statusViewHelper unset. The class also holds a lazily built loading dialog and
 * a presenter, both torn down in onDestroy, and it tells a return to the screen apart from the
 * first resume.
 */
package com.pellero.palmesh.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.common.waitview.StatusViewHelper;
import com.pellero.palmesh.utils.ToastUtils;
import com.pellero.palmesh.utils.ViewUtils;

import dialog.LoadingDialog;

import logging.Logger;

import base.BasePresenter;

public abstract class BaseActivity<Binding extends ViewDataBinding, Presenter extends BasePresenter> extends AppCompatActivity {

    /**
     * Set by onCreate from DataBindingUtil and null before setContentView runs, so handleIntent
     * and initParams must not touch it.
     */
    public Binding binding;
    /**
     * Never assigned here; subclasses set it, and onDestroy calls destroy on it only when it is
     * non-null.
     */
    public Presenter presenter;

    /**
     * Null when getStatusContainer returns null; showLoading, showErrorMessage, showErrorWithRetry
     * and hideStatus all dereference it, so they need a container.
     */
    public StatusViewHelper statusViewHelper;

    public LoadingDialog loadingDialog;

    /**
     * False until the first onResume; after that every onResume counts as a return to the
     * foreground.
     */
    public boolean resumed;

    /**
     * Default null means no status view; an override must return a view that LayoutWaitViewBinding
     * can bind.
     */
    public View getStatusContainer() {
        return null;
    }

    /**
     * Default null skips the inset adjustment; a non-null view must sit in a ConstraintLayout
     * because its layout params are cast to that type.
     */
    public View getInsetsTargetView() {
        return null;
    }

    public void bindBackButton(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
    }


    /**
     * 方法描述:
     * 修改状态栏位置
     * <p>
     * 返回值描述:
     * 无
     */
    public void applyWindowInsets() {
        ViewUtils.setTransparentStatusBar(this);
        // The listener is attached to getRootView, which is why this runs after setContentView in
        // onCreate.
        ViewCompat.setOnApplyWindowInsetsListener(getRootView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Logger.debug("setOnApplyWindowInsetsListener");
                View targetView = getInsetsTargetView();
                if (targetView != null) {
                    // 获取 statusView 的布局参数
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) targetView.getLayoutParams();

                    // 获取状态栏高度
                    int statusBarHeight = insets.getSystemWindowInsetTop();

                    // 设置高度为状态栏高度
                    layoutParams.height = statusBarHeight;
                }
                // Insets are handed back unchanged, so only the target view's height is affected
                // here.
                return insets;
            }
        });
    }

    public abstract View getRootView();

    public void initStatusView() {
        View container = getStatusContainer();
        if (container == null) {
            return;
        }
        statusViewHelper = new StatusViewHelper(container);

    }

    public abstract int getLayoutId();

    public abstract void handleIntent(Intent intent);

    public abstract void initViews();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initParams();

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }


    public void showErrorWithRetry(String message, Runnable action) {
        statusViewHelper.showErrorWithAction(message, action);
    }

    public void showLoading(String title) {
        statusViewHelper.showLoading(title);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showErrorMessage(String message) {
        statusViewHelper.showError(message);

    }

    public void hideStatus() {
        statusViewHelper.hide();
    }

    public void showLoadingDialog(String title) {
        // The dialog is built once and reused across calls; dismissLoadingDialog dismisses it
        // without clearing the field.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent is read before anything else so initParams and the later steps can rely on
        // what it carried.
        handleIntent(getIntent());

        initParams();

        // From here on binding is set; initData and initViews run after it and after
        // initStatusView, so both the binding and statusViewHelper are ready for them.
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());

        applyWindowInsets();

        initStatusView();
        initData(savedInstanceState);
        initViews();
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is torn down, and the presenter is destroyed
        // after super.onDestroy.
        dismissLoadingDialog();
        super.onDestroy();
        Logger.debug("%s onDestroy", getClass().getName());
        if (presenter != null) {
            presenter.destroy();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Example: the screen opens and resumed becomes true; the user leaves and comes back, and
        // that second onResume calls onReturnToForeground.
        if (resumed) {
            onReturnToForeground();
        } else {
            resumed = true;
        }
    }

    /**
     * Empty hook; override it to refresh when the user comes back to this screen.
     */
    public void onReturnToForeground() {

    }
}
