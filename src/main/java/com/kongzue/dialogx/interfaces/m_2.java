/*
 * Subclasses map a dialog, index and current text to a TextInfo; a() returns the flag, false by
 * default.
 */
package com.kongzue.dialogx.interfaces;

import com.kongzue.dialogx.util.TextInfo;

public abstract class m_2<D extends BaseDialog> {

    public boolean a;

    public abstract TextInfo b(D dialog, int index, String currentText);

    public boolean a() {
        return a;
    }

    public m_2(boolean enabled) {
        this.a = enabled;
    }

    public m_2() {
    }
}
