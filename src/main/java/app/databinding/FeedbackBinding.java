/*
 * Holds the views of the activity_feedback layout: a text field with its counter and hint texts, a
 * submit text, an image RecyclerView, a divider, the root ConstraintLayout, and titleBar. titleBar
 * is itself a binding for an included navigation bar layout. Instances come from the static
 * factories, which inflate activity_feedback or bind an existing view. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, whose result is cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class FeedbackBinding extends ViewDataBinding {
        @NonNull
        public final android.widget.EditText contentEdit;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        /**
         * This field is a nested binding rather than a View, so the bar's own views are reached
         * through titleBar's fields and its root through titleBar.getRoot().
         */
        @NonNull
        public final LayoutBackNavigationBarBinding titleBar;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView imageList;
        @NonNull
        public final android.widget.TextView submitText;
        @NonNull
        public final android.widget.TextView counterText;
        @NonNull
        public final android.widget.TextView hintText;
        @NonNull
        public final android.view.View divider;

    /**
     * Callers must pass views in exactly this order; three arguments are TextViews, so mixing them
     * up compiles but stores the wrong widget in each field.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText contentEdit
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , LayoutBackNavigationBarBinding titleBar
        , androidx.recyclerview.widget.RecyclerView imageList
        , android.widget.TextView submitText
        , android.widget.TextView counterText
        , android.widget.TextView hintText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.imageList = imageList;
        this.submitText = submitText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.divider = divider;
    }

    @NonNull
    public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false through the two-argument overload, leaving the caller to
        // attach the returned root.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FeedbackBinding) inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FeedbackBinding) inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, bindingComponent);
    }

    public static FeedbackBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes activity_feedback as the layout the view belongs to; the cast holds only for a
        // root of that layout.
        return (FeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
