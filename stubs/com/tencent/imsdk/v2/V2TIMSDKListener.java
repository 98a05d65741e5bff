// Stand-in for the Tencent IM SDK (V2TIM), which is native and talks to Tencent's cloud, neither of which is here.
package com.tencent.imsdk.v2;

/** Hears the account's state: kicked off by a login elsewhere, or the signature ran out. */
public abstract class V2TIMSDKListener {

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
