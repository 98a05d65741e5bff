/*
 * Holds two integer state constants: idle is zero and active is one.
 */
package app.constants;

public class Flags {
    public static final int STATE_IDLE = 0;

    public static final int STATE_ACTIVE = 1;

}
