// Stand-in for Tencent TUIKit's TIMCommon, shared by the TUIKit chat components, which are not served here.
// The app only names this type in helper signatures and calls none of its members.
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIMessageBean {
}
