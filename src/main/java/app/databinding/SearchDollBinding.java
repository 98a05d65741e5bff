/*
 * Exposes the cards, frames, icons and texts of layout_search_doll as public final fields, and
 * creates the binding by attaching to an inflated view or by inflating the layout. Factories
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding and cast what it
 * returns. A concrete subclass passes the views to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class SearchDollBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments are matched by position. There are three CardViews, two FrameLayouts, four
     * ImageViews and two TextViews, so reordering within a group compiles but binds the wrong
     * view. localFieldCount goes to the base class as its count of observed fields.
     */
    public SearchDollBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, CardView firstCard, CardView secondCard, CardView thirdCard, FrameLayout firstFrame, FrameLayout secondFrame, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static SearchDollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchDollBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of layout_search_doll, and the layout id
        // picks the generated subclass.
        return (SearchDollBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_search_doll);
    }

    @NonNull
    public static SearchDollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchDollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true also adds the root to parent; false only takes layout parameters
        // from it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchDollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SearchDollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_doll, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchDollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root comes back detached for the caller to add.
        return (SearchDollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_doll, null, false, bindingComponent);
    }
}
