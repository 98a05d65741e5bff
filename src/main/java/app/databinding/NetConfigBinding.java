/*
 * Gives typed access to the activity_net_config layout. It covers a root ConstraintLayout, two
 * ImageViews and a spacer view, plus seven included layouts exposed as child bindings, each of a
 * different type. Static inflate overloads build the tree, and bind overloads wrap one that
 * already exists. Those without a component pass the default component to deprecated overloads,
 * which call ViewDataBinding with this layout id and cast the result. Every field is final and set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class NetConfigBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final app.databinding.AddDollInitBinding netBar;
    /**
     * Holds a DeviceNetworkConfigLayoutBinding, which is a child binding rather than a plain view.
     */
    @NonNull
    public final app.databinding.DeviceNetworkConfigLayoutBinding dividerView;
    @NonNull
    public final app.databinding.ConfigNetSuccessBinding avatarView;

    @NonNull
    public final app.databinding.DollConnectNetworkBinding titleBar;
    @NonNull
    public final app.databinding.SearchDollBinding flexBar;

    @NonNull
    public final app.databinding.SearchedDeviceListBinding footerBar;
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding backBar;
    @NonNull
    public final android.view.View spacerView;

    /**
     * Arguments must follow this parameter order. The seven child bindings all have distinct
     * types, so swapping them will not compile. leftImage and rightImage share a type, so swapping
     * those two compiles but misroutes them.
     */
    public NetConfigBinding(Object component, View root, int localFieldId
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView leftImage
            , android.widget.ImageView rightImage
            , app.databinding.AddDollInitBinding netBar
            , app.databinding.DeviceNetworkConfigLayoutBinding divider
            , app.databinding.ConfigNetSuccessBinding avatarView
            , app.databinding.DollConnectNetworkBinding connectNetworkBinding
            , app.databinding.SearchDollBinding footerBar
            , app.databinding.SearchedDeviceListBinding mcpLeft
            , app.databinding.LayoutBackNavigationBarBinding backBar
            , android.view.View spacerView
    ) {
        super(component, root, localFieldId);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.netBar = netBar;
        // Several parameter names differ from the fields they fill: divider is stored in
        // dividerView, and connectNetworkBinding is stored in titleBar.
        this.dividerView = divider;
        this.avatarView = avatarView;
        this.titleBar = connectNetworkBinding;
        // The argument named footerBar, a SearchDollBinding, is stored in flexBar. The footerBar
        // field gets the SearchedDeviceListBinding passed as mcpLeft.
        this.flexBar = footerBar;
        this.footerBar = mcpLeft;
        this.backBar = backBar;
        this.spacerView = spacerView;
    }

    @NonNull
    public static NetConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without a component fall back to the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false it stays detached, and
     * root, if given, only supplies layout parameters.
     */
    @NonNull
    public static NetConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NetConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_net_config, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NetConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent and without attaching it.
        return (NetConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_net_config, null, false, component);
    }

    public static NetConfigBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to belong to activity_net_config.
        return (NetConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_net_config);
    }
}
