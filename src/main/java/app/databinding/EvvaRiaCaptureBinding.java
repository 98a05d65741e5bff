/*
 * Typed view holder for the layout_grow_report_capture layout, holding fifteen views: two
 * constraint layouts, a card, nine images and three texts. It only stores references; filling the
 * images and texts is left to the caller. As in the other bindings, the static bind and inflate
 * overloads supply the DataBindingUtil default component and forward to deprecated versions that
 * hand the layout id to the superclass. Here the overload that takes a parent is named inflate
 * rather than inflateWithParent.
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

public abstract class EvvaRiaCaptureBinding
    extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView reportCard;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView stampImage;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView watermarkImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView scoreText;

    /**
     * The long parameter list must stay in the exact order the superclass supplies its found
     * views; swapping two ImageView parameters would still compile but mix up the images.
     */
    public EvvaRiaCaptureBinding(Object component,
                                    View root,
                                    int fieldCount,
                                    ConstraintLayout rootLayout,
                                    ConstraintLayout contentLayout,
                                    CardView reportCard,
                                    ImageView avatarImage,
                                    ImageView badgeImage,
                                    ImageView stampImage,
                                    ImageView leftImage,
                                    ImageView rightImage,
                                    ImageView bottomImage,
                                    ImageView qrCodeImage,
                                    ImageView logoImage,
                                    ImageView watermarkImage,
                                    TextView nameText,
                                    TextView countText,
                                    TextView scoreText) {
        // fieldCount is the number of observable fields the superclass watches; the views below
        // are set once and stay final.
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.reportCard = reportCard;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.stampImage = stampImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomImage = bottomImage;
        this.qrCodeImage = qrCodeImage;
        this.logoImage = logoImage;
        this.watermarkImage = watermarkImage;
        this.nameText = nameText;
        this.countText = countText;
        this.scoreText = scoreText;
    }

    public static EvvaRiaCaptureBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EvvaRiaCaptureBinding bind(@NonNull View root, @Nullable Object component) {
        // root must be the top view of layout_grow_report_capture; a view from another layout
        // makes the superclass produce a binding of a different type.
        return (EvvaRiaCaptureBinding) bind(component, root, R.layout.layout_grow_report_capture);
    }

    @NonNull
    public static EvvaRiaCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // This call resolves to the Object overload, because getDefaultComponent's return type is
        // not a ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvvaRiaCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Adds the root to parent when attachToRoot is true; with false, parent only supplies
        // layout params.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvvaRiaCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        // The single place, together with the next overload, that names the layout id for
        // inflation.
        return (EvvaRiaCaptureBinding) inflateInternal(inflater, R.layout.layout_grow_report_capture, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EvvaRiaCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, so the root gets no container layout params.
        return (EvvaRiaCaptureBinding) inflateInternal(inflater, R.layout.layout_grow_report_capture, null, false, component);
    }
}
