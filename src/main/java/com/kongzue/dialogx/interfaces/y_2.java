/*
 * Interface of eight methods; e and j return y_2, so calls can chain.
 */
package com.kongzue.dialogx.interfaces;

public interface y_2 {

    void d();

    y_2 e(int style);

    void f();

    void g();

    void h(float alpha);

    void i();

    y_2 j(Runnable onDismiss);

    void k();
}
