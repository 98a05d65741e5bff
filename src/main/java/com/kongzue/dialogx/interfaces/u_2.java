/*
 * Extends a_2 with a boolean method given a dialog, button view and text.
 */
package com.kongzue.dialogx.interfaces;

import android.view.View;

public interface u_2<D extends BaseDialog> extends a_2 {

    boolean b(D dialog, View button, String text);
}
