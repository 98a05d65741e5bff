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

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * Typed view holder for layout_search_doll, with three cards, two frames and four icons. The class
 * is abstract, so instances always come from a subclass that fills these fields.
 */
public abstract class SearchDollBinding extends ViewDataBinding {

    @n0_2
    public final ConstraintLayout rootLayout;

    @n0_2
    public final CardView firstCard;

    @n0_2
    public final CardView secondCard;

    @n0_2
    public final CardView thirdCard;

    @n0_2
    public final FrameLayout firstFrame;

    @n0_2
    public final FrameLayout secondFrame;

    @n0_2
    public final ImageView firstIcon;

    @n0_2
    public final ImageView secondIcon;

    @n0_2
    public final ImageView thirdIcon;

    @n0_2
    public final ImageView fourthIcon;

    @n0_2
    public final TextView titleText;

    @n0_2
    public final TextView subtitleText;

    /**
     * Arguments are matched by position. The three CardViews, two FrameLayouts, four ImageViews
     * and two TextViews each share a type, so reordering any of them compiles cleanly but binds
     * the wrong view. For example, swapping firstIcon and fourthIcon moves the images without any
     * error.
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

    public static SearchDollBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchDollBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
        // The cast holds only for a root inflated from layout_search_doll. Any other root does not
        // yield this type.
        return (SearchDollBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_search_doll);
    }

    @n0_2
    public static SearchDollBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @n0_2
    public static SearchDollBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static SearchDollBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent, @p0_2 Object bindingComponent) {
        // Passing true for attachToParent adds the root to parent, so parent can be null only when
        // it is false.
        return (SearchDollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_doll, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @n0_2
    public static SearchDollBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 Object bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container.
        return (SearchDollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_doll, null, false, bindingComponent);
    }
}
