/*
 * Guide screen used while searching for the device. initData wraps the guideTip view in a
 * WifiGuidePresenter and registers this activity as its connect listener. When the presenter calls
 * onConnect, the activity sets a result and finishes, so control returns to whichever screen
 * started it.
 */
package com.pellero.palmesh.activity.doll.netconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pellero.palmesh.R;
import com.pellero.palmesh.common.base.BaseActivity;

import app.databinding.DollSearchGuideBinding;
import app.doll.animation.WifiGuidePresenter;
import base.BasePresenter;

public class DollSearchGuideActivity extends BaseActivity<DollSearchGuideBinding, BasePresenter> implements WifiGuidePresenter.ConnectListener {

    public static final int REQUEST_CODE_SEARCH = 1001;

    public WifiGuidePresenter searchPresenter;

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doll_search_guide;
    }

    @Override
    public View getInsetsTargetView() {
        return binding.dividerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.backBar.titleText);
        searchPresenter = new WifiGuidePresenter(binding.guideTip);
        searchPresenter.setListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void initParams() {

    }

    @Override
    public void onConnect() {
        // REQUEST_CODE_SEARCH is passed as the result code rather than a request code, so the
        // caller has to compare resultCode against 1001; the returned intent carries no extras.
        setResult(REQUEST_CODE_SEARCH, new Intent());
        finish();
    }
}
