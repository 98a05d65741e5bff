/*
 * Gives typed access to the views of the item_aigc_user_level layout: three ImageViews, a
 * LinearLayout, two TextViews and two plain Views. Static inflate overloads create the view tree,
 * and bind overloads wrap one that already exists. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. That overload asks ViewDataBinding
 * for the binding of item_aigc_user_level and casts it to this type. All fields are final and set
 * once in the constructor, so an instance stays tied to the views it was built with.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class AigcUserLevelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView midIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout levelLayout;
    @NonNull
    public final android.widget.TextView levelName;
    @NonNull
    public final android.widget.TextView levelValue;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Each of the eight views goes to the field of the same name, in parameter order. Two
     * arguments of the same type, such as leftIcon and rightIcon or levelName and levelValue,
     * would still compile if swapped, but the fields would then point at the wrong views.
     */
    public AigcUserLevelBinding(Object component, View root, int localFieldId
            , android.widget.ImageView leftIcon
            , android.widget.ImageView midIcon
            , android.widget.ImageView rightIcon
            , android.widget.LinearLayout levelLayout
            , android.widget.TextView levelName
            , android.widget.TextView levelValue
            , android.view.View topDivider
            , android.view.View bottomDivider
    ) {
        super(component, root, localFieldId);
        this.leftIcon = leftIcon;
        this.midIcon = midIcon;
        this.rightIcon = rightIcon;
        this.levelLayout = levelLayout;
        this.levelName = levelName;
        this.levelValue = levelValue;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static AigcUserLevelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without a component fall back to the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false it stays detached, and
     * root, if given, still supplies layout parameters.
     */
    @NonNull
    public static AigcUserLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AigcUserLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AigcUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aigc_user_level, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AigcUserLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload called with a null parent and attachToRoot
        // false.
        return (AigcUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aigc_user_level, null, false, component);
    }

    public static AigcUserLevelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AigcUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast expects that view to come from
        // item_aigc_user_level.
        return (AigcUserLevelBinding)ViewDataBinding.bind(component, view, R.layout.item_aigc_user_level);
    }
}
