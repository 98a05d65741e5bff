package com.pellero.palmesh.utils;

/**
 * Receives the text entered in an input dialog when it is confirmed.
 */
public interface OnInputListener {
    void onInput(String content);
}
