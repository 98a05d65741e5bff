/*
 * Gives typed access to the activity_user_relation_set layout. It covers two ConstraintLayouts
 * (the root and pickerLayout), two ImageViews, an OptionWheelLayout from the wheelpicker library,
 * title and confirm TextViews and a divider view. It also exposes an included back bar as a
 * LayoutBackNavigationBarBinding. Static inflate overloads build the tree, and bind overloads wrap
 * one that already exists. Those without a component pass the default component to deprecated
 * overloads, which call ViewDataBinding with this layout id and cast the result. Each field is
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class UserRelationSetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pickerLayout;
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding backBar;
    @NonNull
    public final com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout wheelPicker;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.view.View dividerView;

    /**
     * Each argument goes to the field of the same name. Several pairs share a type and would
     * compile if swapped: rootLayout and pickerLayout, leftImage and rightImage, and titleText and
     * confirmText. backBar is a child binding, and its views are reached through it.
     */
    public UserRelationSetBinding(Object component, View root, int localFieldId
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView leftImage
            , android.widget.ImageView rightImage
            , androidx.constraintlayout.widget.ConstraintLayout pickerLayout
            , app.databinding.LayoutBackNavigationBarBinding backBar
            , com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout wheelPicker
            , android.widget.TextView titleText
            , android.widget.TextView confirmText
            , android.view.View dividerView
    ) {
        super(component, root, localFieldId);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.pickerLayout = pickerLayout;
        this.backBar = backBar;
        this.wheelPicker = wheelPicker;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static UserRelationSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without a component fall back to the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false it stays detached, and
     * root, if given, only supplies layout parameters.
     */
    @NonNull
    public static UserRelationSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserRelationSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserRelationSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_relation_set, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserRelationSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent and without attaching it.
        return (UserRelationSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_relation_set, null, false, component);
    }

    public static UserRelationSetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserRelationSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast expects that view to come from
        // activity_user_relation_set.
        return (UserRelationSetBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_relation_set);
    }
}
