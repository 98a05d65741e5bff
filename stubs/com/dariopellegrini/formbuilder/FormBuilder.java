// Stand-in for FormBuilder (com.dariopellegrini.formbuilder.FormBuilder), not served here: lays a list of
// form elements out as input fields in a LinearLayout and keeps each element under its tag.
package com.dariopellegrini.formbuilder;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormBuilder {

    public final Map<String, FormElement> formMap = new LinkedHashMap<>();
    private final Context context;
    private final LinearLayout layout;

    public FormBuilder(Context context, LinearLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    public void build(List<? extends FormObject> objects) {
        for (FormObject object : objects) {
            if (!(object instanceof FormElement)) {
                continue;
            }
            FormElement element = (FormElement) object;
            EditText editText = new EditText(context);
            String hint = element.getHint() == null ? "" : element.getHint();
            editText.setHint(element.isRequired() ? hint + " *" : hint);
            editText.setEnabled(element.isEnabled());
            editText.setSingleLine(true);
            editText.setInputType(element.getType() == FormElement.Type.EMAIL
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    : InputType.TYPE_CLASS_TEXT);
            element.bind(editText);
            layout.addView(editText, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            formMap.put(element.getTag(), element);
        }
    }
}
