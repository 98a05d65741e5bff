/*
 * Exposes the six views of the item_dialogue_story_extern layout (two images, three texts and a
 * RadiusCardView) as public final fields, so callers can set them directly. Instances come from
 * the static methods, which either inflate the layout or bind a view that already holds it. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, where the layout id is fixed. Every factory casts the base-class result to this type.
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

public abstract class DialogueStoryExternItemBinding extends ViewDataBinding {
        @NonNull
        public final android.widget.ImageView avatarImage;
        @NonNull
        public final android.widget.ImageView iconImage;
        @NonNull
        public final com.pellero.palmesh.view.RadiusCardView cardView;
        @NonNull
        public final android.widget.TextView titleText;
        @NonNull
        public final android.widget.TextView contentText;
        @NonNull
        public final android.widget.TextView timeText;

    /**
     * Parameter order is the order a subclass must pass the located views in; swapping two views
     * of the same type, such as the three TextViews, would compile and bind the wrong widget to
     * each field.
     */
    public DialogueStoryExternItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.ImageView iconImage
        , com.pellero.palmesh.view.RadiusCardView cardView
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @NonNull
    public static DialogueStoryExternItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent still supplies layout parameters for the inflated
        // root, but the root is not added to it.
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogueStoryExternItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // it is added to one.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogueStoryExternItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogueStoryExternItemBinding) inflateInternal(inflater, R.layout.item_dialogue_story_extern, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogueStoryExternItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DialogueStoryExternItemBinding) inflateInternal(inflater, R.layout.item_dialogue_story_extern, parent, attachToParent, bindingComponent);
    }

    public static DialogueStoryExternItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogueStoryExternItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the base bind helper with this layout's id and casts the result, so the view must
        // be the root of an item_dialogue_story_extern layout.
        return (DialogueStoryExternItemBinding)bind(bindingComponent, view, R.layout.item_dialogue_story_extern);
    }
}
