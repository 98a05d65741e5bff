// Stand-in for Tencent TUIKit's TUICore, a UI kit over the Tencent IM cloud that is not here.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
