// Stand-in for Tencent TUIKit's TUICore, a UI kit over the Tencent IM cloud that is not here.
package com.tencent.qcloud.tuicore.interfaces;

/** Login options; the app keeps the defaults. */
public class TUILoginConfig {
}
