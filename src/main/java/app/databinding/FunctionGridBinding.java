/*
 * This is an abstract base: a subclass passes the component, root, observed-field count and the
 * three views through the constructor, which stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.view.functionview.FunctionView;

/**
 * Holds the views of section_doll_function_set: the function grid, its edit button and its title.
 */
public abstract class FunctionGridBinding extends ViewDataBinding {
    @NonNull
    public final FunctionView functionView;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView titleText;

    /**
     * The view arguments come in the order grid, edit button, title, and a subclass must pass them
     * in that order.
     */
    public FunctionGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FunctionView functionView
        , TextView editButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.functionView = functionView;
        this.editButton = editButton;
        this.titleText = titleText;
    }
}
