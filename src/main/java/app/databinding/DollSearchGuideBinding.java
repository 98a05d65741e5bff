/*
 * Gives typed access to the activity_doll_search_guide layout. It covers a cover image, a play
 * image, the root ConstraintLayout and a divider view, plus two included layouts exposed as their
 * own bindings: guideTip (LayoutConfigNetHelpBinding) and backBar
 * (LayoutBackNavigationBarBinding). Static inflate overloads build the tree, and bind overloads
 * wrap one that already exists. Those without a component pass the default component to deprecated
 * overloads, which call ViewDataBinding with this layout id and cast the result. Every field is
 * final and set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class DollSearchGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView playImage;
    @NonNull
    public final app.databinding.LayoutConfigNetHelpBinding guideTip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding backBar;
    @NonNull
    public final android.view.View dividerView;

    /**
     * guideTip and backBar are child bindings, not views, and their own views are reached through
     * them. Each argument goes to the field of the same name, so coverImage and playImage, which
     * share a type, must not be swapped.
     */
    public DollSearchGuideBinding(Object component, View root, int localFieldId
            , android.widget.ImageView coverImage
            , android.widget.ImageView playImage
            , app.databinding.LayoutConfigNetHelpBinding guideTip
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , app.databinding.LayoutBackNavigationBarBinding backBar
            , android.view.View dividerView
    ) {
        super(component, root, localFieldId);
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.guideTip = guideTip;
        this.rootLayout = rootLayout;
        this.backBar = backBar;
        this.dividerView = dividerView;
    }

    /**
     * Overloads without a component fall back to the value from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static DollSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false it stays detached, and root
     * at most supplies layout parameters.
     */
    @NonNull
    public static DollSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DollSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DollSearchGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doll_search_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DollSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload called with no parent and attachToRoot false.
        return (DollSearchGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doll_search_guide, null, false, component);
    }

    public static DollSearchGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DollSearchGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to belong to activity_doll_search_guide.
        return (DollSearchGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_doll_search_guide);
    }
}
