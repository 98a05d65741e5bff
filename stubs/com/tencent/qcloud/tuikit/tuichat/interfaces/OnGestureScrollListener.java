// Stand-in for Tencent TUIKit's TUIChat, a chat UI kit over the Tencent IM cloud that is not here.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.MotionEvent;

public interface OnGestureScrollListener {

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
