/*
 * Shows the customer-contact screen with a back-navigation title, a title and subtitle supplied by
 * ContactServicePresenter, and a QR code. The QR code is generated from the contact URL held by
 * the AppConfig singleton. initData reads the presenter, so it depends on initParams having
 * created it first.
 */
package com.pellero.palmesh.activity.my.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.config.AppConfig;
import app.databinding.ContactServiceBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.common.base.BaseActivity;

import contact.ContactServicePresenter;
import qrcode.QrCodeUtils;

/**
 * 联系客服页面.
 */
public class ContactServiceActivity extends BaseActivity<ContactServiceBinding, ContactServicePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initParams() {
        presenter = new ContactServicePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.backNavigation.titleText);
        binding.backNavigation.titleText.setText("联系客服");
        binding.titleText.setText(presenter.getTitle());
        binding.subtitleText.setText(presenter.getSubtitle());
        // The bitmap is built fresh on every initData call from whatever URL AppConfig holds at
        // that moment, and is not cached.
        Bitmap qrBitmap = QrCodeUtils.createQrBitmap(AppConfig.getInstance().getContactUrl(), 600);
        binding.rightIcon.setImageBitmap(qrBitmap);
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public View getRootView() {
        // Unlike the feedback screen, the root view here is the binding's own root.
        return binding.root;
    }
}
