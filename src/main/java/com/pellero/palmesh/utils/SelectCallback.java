/*
 * Callback reporting a selected path, or that the selection was cancelled.
 */
package com.pellero.palmesh.utils;

public interface SelectCallback {
    void onSelect(String path);
    void onCancel();
}
