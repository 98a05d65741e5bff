// Stand-in for Tencent TIMPush, the cloud push service that is not here.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {

    public void onRecvPushMessage(TIMPushMessage message) {
    }

    public void onRevokePushMessage(String msgID) {
    }
}
