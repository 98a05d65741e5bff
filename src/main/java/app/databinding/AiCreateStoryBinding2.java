/*
 * Gives typed access to the nine views of the AI-creation story list item and offers static ways
 * to get an instance, either by inflating item_aicreate_story or by wrapping a view already
 * inflated from it. The inflate and bind overloads that take no component supply DataBindingUtil's
 * default one and delegate, so every path ends in one ViewDataBinding call on that layout id. The
 * constructor only stores the views it is handed, so the fields are only as non-null as those
 * views.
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
 * AI创作-故事列表item。
 */
public abstract class AiCreateStoryBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView coverImage;

    /**
     * Typed as the read-more library's view rather than a plain TextView, so that library's own
     * methods are reachable without a cast.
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
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    public AiCreateStoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ImageView coverImage,
            TextViewReadMore descriptionText, TextView titleText, TextView authorText, TextView timeText,
            View dividerTop, View dividerBottom) {
        // The base class keeps the component, the root and the count of observed local fields; the
        // view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static AiCreateStoryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the item root's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiCreateStoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only lends its layout params and the
        // caller attaches the view later, which is what RecyclerView adapters need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiCreateStoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for item_aicreate_story being this type; if a
        // different class were registered for that layout, a ClassCastException would surface
        // here.
        return (AiCreateStoryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_aicreate_story, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AiCreateStoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AiCreateStoryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_aicreate_story, null,
                false, component);
    }

    public static AiCreateStoryBinding2 bind(@NonNull View view) {
        // Reuses a view tree already inflated from item_aicreate_story instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiCreateStoryBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (AiCreateStoryBinding2) bind(component, view, R.layout.item_aicreate_story);
    }
}
