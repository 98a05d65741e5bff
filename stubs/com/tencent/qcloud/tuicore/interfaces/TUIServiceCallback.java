// Stand-in for Tencent TUIKit's TUICore, a UI kit over the Tencent IM cloud that is not here.
// The app only names this type in helper signatures and calls none of its members.
package com.tencent.qcloud.tuicore.interfaces;

public interface TUIServiceCallback {
}
