// Stand-in for the Tencent IM SDK (V2TIM), which is native and talks to Tencent's cloud, neither of which is here.
package com.tencent.imsdk.v2;

/** Hears the SDK's log lines. */
public abstract class V2TIMLogListener {

    public void onLog(int logLevel, String logContent) {
    }
}
