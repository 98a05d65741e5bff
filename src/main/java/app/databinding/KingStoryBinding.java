/*
 * Gives the story list item's views typed fields, among them a nested binding for an included
 * play-button layout, and creates instances from item_king_story. Static overloads either inflate
 * that layout or bind to an existing view, and all of them reach ViewDataBinding with the same
 * layout id after defaulting the component. The constructor assigns each of the twelve fields
 * exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.erif.readmoretextview.TextViewReadMore;
import com.pellero.palmesh.R;

/**
 * 故事列表 item。
 */
public abstract class KingStoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView coverImage;

    /**
     * Binding of an included layout rather than a View; its views are reached through
     * PlayButtonBinding's own fields.
     */
    @NonNull
    public final PlayButtonBinding headerBinding;

    /**
     * The read-more library's view type, so its own methods need no cast, unlike the plain
     * TextView fields below.
     */
    @NonNull
    public final TextViewReadMore descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View dividerTop;

    /**
     * Top, middle and bottom dividers are separate fields, so each can be shown or hidden on its
     * own.
     */
    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    public KingStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ImageView coverImage,
            PlayButtonBinding headerBinding, TextViewReadMore descriptionText, TextView titleText, TextView authorText,
            TextView timeText, TextView countText, View dividerTop, View dividerMiddle, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.headerBinding = headerBinding;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static KingStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the item root's layout params are not taken from any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KingStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inside a list adapter use this form with the parent and attachToRoot false; RecyclerView
        // attaches item views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KingStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding registered for item_king_story extending this class; any
        // other type fails here with a ClassCastException.
        return (KingStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_king_story, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KingStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (KingStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_king_story, null, false,
                component);
    }

    public static KingStoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_king_story, for example one recycled by a list,
        // without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KingStoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (KingStoryBinding) bind(component, view, R.layout.item_king_story);
    }
}
