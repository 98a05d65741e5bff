package com.pellero.palmesh.utils;

import android.text.InputType;
import android.widget.EditText;

public class InputUtils {

    /**
     * Digits only, with the number keyboard.
     */
    public static void setNumberInputType(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
