/*
 * Passes the intent this activity receives to the shared login manager's handleIntent, then closes
 * itself at once. This happens both on creation and when a new intent arrives.
 */
package com.pellero.palmesh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.wxlogin.WxLoginManager;

import logging.Logger;

public class WXEntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i("WeixinEntryActivity create");
        WxLoginManager.getInstance().handleIntent(getIntent());
        this.finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the new intent rather than getIntent(), which still holds the original one.
        WxLoginManager.getInstance().handleIntent(intent);
        this.finish();
    }
}
