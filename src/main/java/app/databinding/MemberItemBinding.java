/*
 * Keeps the views of the item_member layout as public final fields: an avatar inside a CardView, a
 * LinearLayout with name, level and date texts, and the root ConstraintLayout. Instances are built
 * only by the static methods, which inflate item_member or bind a view already built from it. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, which name the layout id and cast the base-class result.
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

public abstract class MemberItemBinding extends ViewDataBinding {
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final androidx.cardview.widget.CardView cardView;
        @NonNull
        public final android.widget.ImageView avatarImage;
        @NonNull
        public final android.widget.LinearLayout infoLayout;
        @NonNull
        public final android.widget.TextView nameText;
        @NonNull
        public final android.widget.TextView levelText;
        @NonNull
        public final android.widget.TextView dateText;

    /**
     * Each view argument becomes the field of the same name, while _bindingComponent and _root go
     * to the base class, which keeps the root for getRoot().
     */
    public MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView nameText
        , android.widget.TextView levelText
        , android.widget.TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.dateText = dateText;
    }

    @NonNull
    public static MemberItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent during inflation; with false,
        // parent only supplies layout parameters.
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MemberItemBinding) inflateInternal(inflater, R.layout.item_member, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MemberItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MemberItemBinding) inflateInternal(inflater, R.layout.item_member, parent, attachToParent, bindingComponent);
    }

    public static MemberItemBinding bindView(@NonNull View view) {
        // Binds with the default component; the view must be the root of an item_member layout for
        // the cast to hold.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (MemberItemBinding)bind(bindingComponent, view, R.layout.item_member);
    }
}
