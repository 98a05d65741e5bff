// Stand-in for the Tencent IM SDK (V2TIM), which is native and talks to Tencent's cloud, neither of which is here.
package com.tencent.imsdk.v2;

/** Hears the account's state: this stand-in has no server, so nobody kicks the user off and no signature expires. */
public abstract class V2TIMSDKListener {

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
