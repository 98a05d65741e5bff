/*
 * Holds typed references to the views of the layout_bottom_sheet_head layout: two images, a title
 * text and the ConstraintLayout that contains them. The static factories either inflate that
 * layout or attach to a view that already holds it. Both routes end in ViewDataBinding helpers
 * whose result is cast to this subclass. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward, so only the two deprecated overloads name the
 * layout id.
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

public abstract class BottomSheetHeadBinding extends ViewDataBinding {
        @NonNull
        public final android.widget.ImageView closeImage;
        @NonNull
        public final android.widget.ImageView handleImage;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
        public final android.widget.TextView titleText;

    /**
     * Receives views a subclass has already located and stores them; _localFieldCount goes to the
     * base class as the number of observed fields it must track.
     */
    public BottomSheetHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , android.widget.ImageView handleImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.handleImage = handleImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static BottomSheetHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the four-argument overload with the default component, so the root is added
        // to parent only when attachToParent is true.
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetHeadBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BottomSheetHeadBinding) inflateInternal(inflater, R.layout.layout_bottom_sheet_head, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BottomSheetHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (BottomSheetHeadBinding) inflateInternal(inflater, R.layout.layout_bottom_sheet_head, parent, attachToParent, bindingComponent);
    }

    public static BottomSheetHeadBinding bindView(@NonNull View view) {
        // The view passed in must be the root of a layout_bottom_sheet_head layout, since that
        // layout id is what the two-argument overload supplies before casting.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetHeadBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomSheetHeadBinding)bind(bindingComponent, view, R.layout.layout_bottom_sheet_head);
    }
}
