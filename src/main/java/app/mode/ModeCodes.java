/*
 * Gives the two integer values that mark a mode as off or on.
 */
package app.mode;

public interface ModeCodes {
    /**
     * 模式关闭：0。
     */
    int MODE_OFF = 0;

    /**
     * 模式开启：1。
     */
    int MODE_ON = 1;
}
