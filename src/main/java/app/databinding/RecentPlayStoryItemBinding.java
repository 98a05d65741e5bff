/*
 * Typed view holder for the item_recent_play_story layout: a root ConstraintLayout, a cover card
 * with its image, and title, subtitle and time texts. It only holds view references and builds
 * nothing by itself. Each convenience factory takes the default component from DataBindingUtil and
 * hands off to a deprecated overload that inflates or binds by layout id through the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class RecentPlayStoryItemBinding
    extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView coverCard;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;

    /**
     * The view arguments are the ones the superclass found in the layout; fieldCount is how many
     * observable fields it tracks.
     */
    public RecentPlayStoryItemBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout, CardView coverCard, ImageView coverImage, TextView titleText, TextView subtitleText, TextView timeText) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.coverCard = coverCard;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @NonNull
    public static RecentPlayStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing DataBindingUtil's default component, which may be null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentPlayStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the root is not added anywhere and gets no layout params from a
        // container.
        return (RecentPlayStoryItemBinding)inflateInternal(inflater, R.layout.item_recent_play_story, null, false, component);
    }

    @NonNull
    public static RecentPlayStoryItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Adapters usually pass the RecyclerView as parent with attachToRoot false, so item layout
        // params are built but the recycler stays in charge of adding the view.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentPlayStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (RecentPlayStoryItemBinding)inflateInternal(inflater, R.layout.item_recent_play_story, parent, attachToRoot, component);
    }

    public static RecentPlayStoryItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentPlayStoryItemBinding bind(@NonNull View root, @Nullable Object component) {
        // root must have been inflated from item_recent_play_story; the layout id decides which
        // concrete binding is created and cast here.
        return (RecentPlayStoryItemBinding)bind(component, root, R.layout.item_recent_play_story);
    }
}
