/*
 * Kinds of data preparation a web page can ask for.
 */
package com.pellero.palmesh.activity.web.biz;

public enum DataPrepareType {
    ACTIVITY
}
