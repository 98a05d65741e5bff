// Stand-in for FormBuilder (com.dariopellegrini.formbuilder.FormObject), not served here: anything a
// FormBuilder lays out.
package com.dariopellegrini.formbuilder;

public abstract class FormObject {
}
