/*
 * Exposes the views of the activity_album_detail layout as public final fields, including nested
 * bindings for layouts it includes, and offers static factories that bind an existing view or
 * inflate the layout. The factories without a component fill in DataBindingUtil's default
 * component and defer to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding and cast the result to this type. Views inside an included layout are reached
 * through its nested binding field rather than through a field of this class. The concrete
 * subclass hands every view and nested binding to the constructor, which stores each one once.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.erif.readmoretextview.TextViewReadMore;
import com.github.mmin18.widget.RealtimeBlurView;
import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AlbumDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final CardView coverCard;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Nested binding for layout_dialog_confirm_cancel, so its buttons are read as
     * confirmDialog.cancelText and confirmDialog.confirmText rather than as fields of this class.
     */
    @NonNull
    public final ConfirmCancelDialogBinding confirmDialog;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final LayoutBackNavigationBarBinding configNetHelp;

    @NonNull
    public final RealtimeBlurView blurView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewReadMore descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LayoutWaitViewBinding loadingView;

    /**
     * Arguments are matched by position. Eight are TextViews, three are ImageViews, three are
     * plain Views and four are ConstraintLayouts, so a swap within one type compiles and silently
     * binds the wrong view. localFieldCount is handed to the base class as the count of observable
     * fields it watches.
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

    public static AlbumDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which generated subclass ViewDataBinding builds, and the cast
        // relies on the view being the root of activity_album_detail.
        return (AlbumDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_album_detail);
    }

    @NonNull
    public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the result is never attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only lends layout parameters to the inflated root;
        // with true, the root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AlbumDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_album_detail, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach give a detached root with no container layout
        // parameters, which the caller must add to a hierarchy itself.
        return (AlbumDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_album_detail, null, false, bindingComponent);
    }
}
