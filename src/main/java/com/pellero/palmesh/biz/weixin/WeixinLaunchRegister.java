/*
 * Broadcast receiver that re-registers the app with WxLoginManager, using the receiving context,
 * whenever any broadcast arrives.
 */
package com.pellero.palmesh.biz.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.wxlogin.WxLoginManager;

/**
 * 收到广播时重新注册到微信
 */
public class WeixinLaunchRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WxLoginManager.getInstance().register(context);
    }
}
