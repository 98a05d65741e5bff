package com.pellero.palmesh.utils;

/**
 * The same dialogs as DialogUtils, under the name the account page uses.
 */
public class InputDialogUtil extends DialogUtils {
}
