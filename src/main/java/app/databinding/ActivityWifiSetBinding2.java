/*
 * Binds the Wi-Fi setup screen, whose layout pulls in five other layouts as child bindings plus
 * three id-keyed views. mapBindings fills nine slots in one walk of the tree, and the constructor
 * casts them into the parent's fields. Each child is registered as a contained binding and handled
 * as an observed local field. Invalidation, pending checks, lifecycle owner and rebinds go to all
 * five in one fixed order: powerIndicator, wifiItem, wifiSwitch, wifiStatus, titleBar. With no
 * variables, a rebind only clears mDirtyFlags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.BR;
import com.pellero.palmesh.R;

/**
 * Binding of activity_wifi_set.xml: the views of ActivityWifiSetBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class ActivityWifiSetBinding2 extends ActivityWifiSetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root 0, the five includes 1 to 5 in the order listed, then left_icon 6,
        // right_icon 7 and divider 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The name, slot and layout arrays are parallel, so all three must keep the same order
        // when an include is added.
        sIncludes.setIncludes(0,
            new String[] {"layout_config_device_network", "layout_config_net_help", "layout_config_net_success", "layout_doll_connect_network", "layout_back_navigation_bar"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_config_device_network, R.layout.layout_config_net_help, R.layout.layout_config_net_success, R.layout.layout_doll_connect_network, R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 6);
        sViewsWithIds.put(R.id.right_icon, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;

    public ActivityWifiSetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityWifiSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 counts one observed local field per include, with ids 0 to 4 mapping to
        // powerIndicator through titleBar as in onFieldChange. The casts follow the parent's
        // parameter order, not slot order, so rootLayout's slot 0 sits in seventh position.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (DeviceNetworkConfigLayoutBinding) bindings[1]
            , (LayoutConfigNetHelpBinding) bindings[2]
            , (ConfigNetSuccessBinding) bindings[3]
            , (DollConnectNetworkBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.rootLayout.setTag(null);
        // Marks each child as contained by this binding, so a rebind that a child requests is
        // routed through this parent instead of being scheduled alone.
        setContainedBinding(this.powerIndicator);
        setContainedBinding(this.wifiItem);
        setContainedBinding(this.wifiSwitch);
        setContainedBinding(this.wifiStatus);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is 1 << 5, the bit after the five child bits 0x1 to 0x10, and it replaces the
            // whole value.
            mDirtyFlags = 0x20L;
        }
        powerIndicator.invalidateAll();
        wifiItem.invalidateAll();
        wifiSwitch.invalidateAll();
        wifiStatus.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work, in the same order the children are
        // invalidated.
        if (powerIndicator.hasPendingBindings()) {
            return true;
        }
        if (wifiItem.hasPendingBindings()) {
            return true;
        }
        if (wifiSwitch.hasPendingBindings()) {
            return true;
        }
        if (wifiStatus.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super keeps the owner for this binding only, so each child is given it as well.
        powerIndicator.setLifecycleOwner(lifecycleOwner);
        wifiItem.setLifecycleOwner(lifecycleOwner);
        wifiSwitch.setLifecycleOwner(lifecycleOwner);
        wifiStatus.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId picks the child and fixes its bit: field n sets 1 << n, so field 3,
                // wifiStatus, sets 0x8.
                return onChangePowerIndicator((DeviceNetworkConfigLayoutBinding) object, fieldId);
            case 1:
                return onChangeWifiItem((LayoutConfigNetHelpBinding) object, fieldId);
            case 2:
                return onChangeWifiSwitch((ConfigNetSuccessBinding) object, fieldId);
            case 3:
                return onChangeWifiStatus((DollConnectNetworkBinding) object, fieldId);
            case 4:
                return onChangeTitleBar((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePowerIndicator(DeviceNetworkConfigLayoutBinding powerIndicator, int fieldId) {
        // Only BR._all marks a change. Or-ing keeps bits already set by other children until
        // executeBindings clears them all.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWifiItem(LayoutConfigNetHelpBinding wifiItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWifiSwitch(ConfigNetSuccessBinding wifiSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWifiStatus(DollConnectNetworkBinding wifiStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutBackNavigationBarBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared once for all children, before any of them runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(powerIndicator);
        executeBindingsOn(wifiItem);
        executeBindingsOn(wifiSwitch);
        executeBindingsOn(wifiStatus);
        executeBindingsOn(titleBar);
    }
}
