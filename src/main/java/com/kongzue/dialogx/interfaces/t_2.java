/*
 * Subclasses map a dialog, default index and text to an int; b() returns the flag, false by
 * default.
 */
package com.kongzue.dialogx.interfaces;

public abstract class t_2<D extends BaseDialog> {

    public boolean a;

    public abstract int a(D dialog, int defaultIndex, String text);

    public boolean b() {
        return a;
    }

    public t_2(boolean enabled) {
        this.a = enabled;
    }

    public t_2() {
    }
}
