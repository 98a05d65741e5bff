/*
 * Typed view holder for the activity_game_resource layout. It exposes the root layout, a list, two
 * texts and a divider, plus two nested bindings for included layouts: a back navigation bar and a
 * wait view used as the resource header. The nested bindings are separate binding objects owned by
 * this one, so their own views are reached through them. The static factories fill in the default
 * DataBindingUtil component and forward to deprecated overloads that pass the layout id to the
 * superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class GameResourceBinding
    extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutBackNavigationBarBinding backNavigationBar;
    @NonNull
    public final RecyclerView resourceList;
    @NonNull
    public final TextView resourceCountText;
    @NonNull
    public final TextView resourceTitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final LayoutWaitViewBinding resourceHeader;

    /**
     * backNavigationBar and resourceHeader are bindings for included layouts, not views; their
     * roots sit inside rootLayout.
     */
    public GameResourceBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout, LayoutBackNavigationBarBinding backNavigationBar, RecyclerView resourceList, TextView resourceCountText, TextView resourceTitleText, View divider, LayoutWaitViewBinding resourceHeader) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.backNavigationBar = backNavigationBar;
        this.resourceList = resourceList;
        this.resourceCountText = resourceCountText;
        this.resourceTitleText = resourceTitleText;
        this.divider = divider;
        this.resourceHeader = resourceHeader;
    }

    @NonNull
    public static GameResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: the default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast is valid because the layout id selects a subclass of this type.
        return (GameResourceBinding)inflateInternal(inflater, R.layout.activity_game_resource, null, false, component);
    }

    @NonNull
    public static GameResourceBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent contributes layout params, and receives the root when attachToRoot is true.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (GameResourceBinding)inflateInternal(inflater, R.layout.activity_game_resource, parent, attachToRoot, component);
    }

    public static GameResourceBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameResourceBinding bind(@NonNull View root, @Nullable Object component) {
        // root must be the top view of activity_game_resource, or the binding built will not match
        // this type.
        return (GameResourceBinding)bind(component, root, R.layout.activity_game_resource);
    }
}
