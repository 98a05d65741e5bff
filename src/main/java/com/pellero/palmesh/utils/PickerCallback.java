package com.pellero.palmesh.utils;

/**
 * Result of a picture pick: the picked file's path, or a cancel.
 */
public interface PickerCallback {
    void onPicked(String path);

    void onCancel();
}
