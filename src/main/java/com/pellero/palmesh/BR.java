package com.pellero.palmesh;

/** The data-binding field ids, as the data-binding build writes them: the layouts declare no variable. */
public class BR {
    public static final int _all = 0;
}
