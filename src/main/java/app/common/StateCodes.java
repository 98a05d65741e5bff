/*
 * Holds the integer value that marks a state as switched on.
 */
package app.common;

public interface StateCodes {
    /**
     * 状态：开启(1)。
     */
    int STATE_ON = 1;
}
