// Stand-in for FormBuilder (com.dariopellegrini.formbuilder.FormElement), not served here: one input field of a
// form, found again by its tag; its value is what the user typed.
package com.dariopellegrini.formbuilder;

import android.widget.EditText;

public class FormElement extends FormObject {

    public enum Type {
        TEXT, EMAIL
    }

    private String tag;
    private String hint;
    private Type type = Type.TEXT;
    private boolean enabled = true;
    private boolean required;
    private String value = "";
    private EditText editText;

    public FormElement setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FormElement setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public FormElement setType(Type type) {
        this.type = type;
        return this;
    }

    public FormElement setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** A required field shows its hint with a star. */
    public FormElement setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public String getHint() {
        return hint;
    }

    public Type getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRequired() {
        return required;
    }

    /** The text now in the field once the form is built, else the value it was given. */
    public String getValue() {
        return editText != null ? editText.getText().toString() : value;
    }

    void bind(EditText editText) {
        this.editText = editText;
        editText.setText(value);
    }
}
