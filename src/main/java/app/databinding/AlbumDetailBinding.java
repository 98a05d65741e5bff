package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.n0_2;
import c.p0_2;

import com.erif.readmoretextview.TextViewReadMore;
import com.github.mmin18.widget.RealtimeBlurView;
import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_album_detail. Besides plain views, it holds three nested
 * bindings: confirmDialog, configNetHelp and loadingView. The roots of those nested bindings sit
 * inside this layout, so a change to their layouts changes this screen as well.
 */
public abstract class AlbumDetailBinding extends ViewDataBinding {

    @n0_2
    public final ConstraintLayout rootLayout;

    @n0_2
    public final ConstraintLayout headerLayout;

    @n0_2
    public final ConstraintLayout infoLayout;

    @n0_2
    public final CardView coverCard;

    @n0_2
    public final ImageView coverImage;

    @n0_2
    public final ImageView avatarImage;

    /**
     * A nested binding, not a view. Its own fields give access to the confirm and cancel texts.
     */
    @n0_2
    public final ConfirmCancelDialogBinding confirmDialog;

    @n0_2
    public final SmartRefreshLayout refreshLayout;

    @n0_2
    public final LinearLayout actionBar;

    @n0_2
    public final ConstraintLayout bottomLayout;

    /**
     * Typed as LayoutBackNavigationBarBinding. Code that uses this field gets that binding's
     * fields.
     */
    @n0_2
    public final LayoutBackNavigationBarBinding configNetHelp;

    @n0_2
    public final RealtimeBlurView blurView;

    @n0_2
    public final RecyclerView recyclerView;

    @n0_2
    public final TextViewReadMore descriptionText;

    @n0_2
    public final TextView titleText;

    @n0_2
    public final TextView subtitleText;

    @n0_2
    public final TextView dateText;

    @n0_2
    public final ImageView shareIcon;

    @n0_2
    public final TextView priceText;

    @n0_2
    public final TextView countText;

    @n0_2
    public final TextView ratingText;

    @n0_2
    public final TextView likeText;

    @n0_2
    public final TextView tagText;

    @n0_2
    public final View topDivider;

    @n0_2
    public final View middleDivider;

    @n0_2
    public final View bottomDivider;

    /**
     * A nested binding whose views sit inside this layout.
     */
    @n0_2
    public final LayoutWaitViewBinding loadingView;

    /**
     * The constructor takes 27 views and bindings, matched by position. Nine TextViews run almost
     * in a row, so swapping two of them, such as priceText and countText, compiles but shows each
     * value in the other's place. The three divider Views share a type in the same way.
     */
    public AlbumDetailBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout infoLayout, CardView coverCard, ImageView coverImage, ImageView avatarImage, ConfirmCancelDialogBinding confirmDialog, SmartRefreshLayout refreshLayout, LinearLayout actionBar, ConstraintLayout bottomLayout, LayoutBackNavigationBarBinding configNetHelp, RealtimeBlurView blurView, RecyclerView recyclerView, TextViewReadMore descriptionText, TextView titleText, TextView subtitleText, TextView dateText, ImageView shareIcon, TextView priceText, TextView countText, TextView ratingText, TextView likeText, TextView tagText, View topDivider, View middleDivider, View bottomDivider, LayoutWaitViewBinding loadingView) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.coverCard = coverCard;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.confirmDialog = confirmDialog;
        this.refreshLayout = refreshLayout;
        this.actionBar = actionBar;
        this.bottomLayout = bottomLayout;
        this.configNetHelp = configNetHelp;
        this.blurView = blurView;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.shareIcon = shareIcon;
        this.priceText = priceText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.likeText = likeText;
        this.tagText = tagText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.loadingView = loadingView;
    }

    public static AlbumDetailBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumDetailBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
        // The cast holds only for a root inflated from activity_album_detail.
        return (AlbumDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_album_detail);
    }

    @n0_2
    public static AlbumDetailBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @n0_2
    public static AlbumDetailBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static AlbumDetailBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent, @p0_2 Object bindingComponent) {
        // Passing true for attachToParent adds the root to parent, so parent can be null only when
        // it is false.
        return (AlbumDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_album_detail, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @n0_2
    public static AlbumDetailBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root before it is shown.
        return (AlbumDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_album_detail, null, false, bindingComponent);
    }
}
