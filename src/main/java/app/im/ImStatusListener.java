/*
 * Receives IM account status changes; onImReset is optional and does nothing by default.
 */
package app.im;

import com.pellero.palmesh.biz.im.IMAccountStatus;

public interface ImStatusListener {
    /**
     * 状态改变
     */
    void onStatusChanged(IMAccountStatus status);

    /**
     * 重置
     */
    default void onImReset() {
    }
}
