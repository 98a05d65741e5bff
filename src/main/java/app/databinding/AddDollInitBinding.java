package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * Typed view holder for layout_add_doll_init. The class is abstract, so every instance is a
 * subclass that maps the views and passes them to this constructor.
 */
public abstract class AddDollInitBinding extends ViewDataBinding {

    @n0_2
    public final ConstraintLayout rootLayout;

    @n0_2
    public final ImageView imageView;

    @n0_2
    public final ConstraintLayout contentLayout;

    @n0_2
    public final TextView titleText;

    @n0_2
    public final TextView subtitleText;

    @n0_2
    public final TextView nameText;

    @n0_2
    public final TextView valueText;

    @n0_2
    public final TextView levelText;

    @n0_2
    public final TextView priceText;

    @n0_2
    public final TextView countText;

    @n0_2
    public final TextView statusText;

    /**
     * ViewDataBinding sizes its table of observed fields from localFieldCount, so it must cover
     * every local field id the subclass registers. Views are matched by position: swapping two
     * adjacent TextView arguments still compiles but swaps the labels on screen.
     */
    public AddDollInitBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView nameText, TextView valueText, TextView levelText, TextView priceText, TextView countText, TextView statusText) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.levelText = levelText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Falls back to the default component held by DataBindingUtil; if none was set, that value is
     * passed on as it is.
     */
    public static AddDollInitBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDollInitBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
        // The cast holds only for a root inflated from layout_add_doll_init. A root from any other
        // layout does not yield this type.
        return (AddDollInitBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_add_doll_init);
    }

    @n0_2
    public static AddDollInitBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @n0_2
    public static AddDollInitBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static AddDollInitBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent, @p0_2 Object bindingComponent) {
        // Passing true for attachToParent adds the inflated root to parent, so parent can be null
        // only when it is false.
        return (AddDollInitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_doll_init, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @n0_2
    public static AddDollInitBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 Object bindingComponent) {
        // With no parent, the root's XML layout params are not resolved against any container.
        return (AddDollInitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_doll_init, null, false, bindingComponent);
    }
}
