/*
 * Typed view holder for the fragment_tab_my layout: three images, a linear stats container, a
 * RecyclerView and a divider. No root layout field is declared, so callers reach the top view
 * through getRoot from the superclass. Creation follows the usual pattern: convenience factories
 * fetch DataBindingUtil's default component and forward to deprecated overloads that inflate or
 * bind by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class TabMyFragmentBinding
    extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final ImageView settingsImage;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final View divider;

    /**
     * The views are supplied already found; fieldCount tells the superclass how many observable
     * fields to track.
     */
    public TabMyFragmentBinding(Object component, View root, int fieldCount, ImageView avatarImage, ImageView vipImage, ImageView settingsImage, LinearLayout statsLayout, RecyclerView itemList, View divider) {
        super(component, root, fieldCount);
        this.avatarImage = avatarImage;
        this.vipImage = vipImage;
        this.settingsImage = settingsImage;
        this.statsLayout = statsLayout;
        this.itemList = itemList;
        this.divider = divider;
    }

    @NonNull
    public static TabMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached through the component overload, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root gets no container layout params.
        return (TabMyFragmentBinding)inflateInternal(inflater, R.layout.fragment_tab_my, null, false, component);
    }

    @NonNull
    public static TabMyFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // A fragment's onCreateView would pass its container with attachToRoot false here, since
        // the fragment manager adds the view itself.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (TabMyFragmentBinding)inflateInternal(inflater, R.layout.fragment_tab_my, parent, attachToRoot, component);
    }

    public static TabMyFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabMyFragmentBinding bind(@NonNull View root, @Nullable Object component) {
        // root must be the top view of fragment_tab_my; the layout id picks the concrete binding
        // that is cast to this type.
        return (TabMyFragmentBinding)bind(component, root, R.layout.fragment_tab_my);
    }
}
