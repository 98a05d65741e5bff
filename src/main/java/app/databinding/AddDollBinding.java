/*
 * Binds the add-doll screen through an eleven-slot array: the root ConstraintLayout at slot 0,
 * seven included layouts at slots 1 to 7 and three plain views at slots 8 to 10. The short
 * constructor has mapBindings fill the array, and the long one casts the slots into the parent's
 * fields, links each include as a contained binding and marks everything dirty. dirtyFlags is
 * guarded by this object's lock: the onChange handlers each set one bit per include, and
 * executeBindings clears the flags before passing the binding pass on to every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class AddDollBinding extends NetConfigBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 128.
     */
    public long dirtyFlags = -1L;

    static {
        // Size 11 matches the slot count given to mapBindings. setIncludes(0, ...) places the
        // include tags under the root and maps the seven layout names, in order, to slots 1..7 and
        // their layout resources.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"layout_back_navigation_bar", "layout_add_doll_init", "layout_search_doll", "layout_searched_device_list",
                        "layout_config_device_network", "layout_doll_connect_network", "layout_config_net_success"}, new int[]{1, 2, 3, 4, 5,
                        6, 7},
                new int[]{R.layout.layout_back_navigation_bar, R.layout.layout_add_doll_init, R.layout.layout_search_doll,
                        R.layout.layout_searched_device_list, R.layout.layout_config_device_network,
                        R.layout.layout_doll_connect_network, R.layout.layout_config_net_success});
        // Views without binding expressions are found by id: view_offset goes to slot 8 and the
        // two header images to slots 9 and 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_offset, 8);
        viewsWithIds.put(R.id.iv_bg_head, 9);
        viewsWithIds.put(R.id.iv_bg_head_left_ball, 10);
    }


    public AddDollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The includes are then asked one
        // by one outside the lock, and the first pending one ends the check. For example, with
        // only bit 16 set this returns true without asking any include.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.backBar.hasPendingBindings()) {
            return true;
        }
        if (this.netBar.hasPendingBindings()) {
            return true;
        }
        if (this.flexBar.hasPendingBindings()) {
            return true;
        }
        if (this.footerBar.hasPendingBindings()) {
            return true;
        }
        if (this.dividerView.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Marks this binding dirty and invalidates each include, then requests a single rebind.
     * Because the includes are contained bindings, their own rebind requests are routed through
     * this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bits 0x1..0x40 belong to the included layouts, 0x80 to this binding
            this.dirtyFlags = 128;
        }
        this.backBar.invalidateAll();
        this.netBar.invalidateAll();
        this.flexBar.invalidateAll();
        this.footerBar.invalidateAll();
        this.dividerView.invalidateAll();
        this.titleBar.invalidateAll();
        this.avatarView.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field N goes to a handler that sets bit 1<<N, so slots 0..6 set 1, 2, 4, 8, 16, 32
        // and 64. The handler is chosen by slot, not by its name: slot 0 casts to
        // DeviceNetworkConfigLayoutBinding and calls onChangeAddDollInit. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return this.onChangeAddDollInit((DeviceNetworkConfigLayoutBinding) object, fieldId);
            case 1:
                return this.onChangeConfigNetSuccess((DollConnectNetworkBinding) object, fieldId);
            case 2:
                return this.onChangeSearchDoll((AddDollInitBinding) object, fieldId);
            case 3:
                return this.onChangeSearchedDeviceList((ConfigNetSuccessBinding) object, fieldId);
            case 4:
                return this.onChangeConfigDeviceNetwork((SearchDollBinding) object, fieldId);
            case 5:
                return this.onChangeBackNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
            case 6:
                return this.onChangeDollConnectNetwork((SearchedDeviceListBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the whole object, counts. It sets bit 4 under the lock and
     * returns true, so the framework requests a rebind; any other id leaves the flags alone.
     */
    public final boolean onChangeSearchDoll(AddDollInitBinding addDollInitBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeAddDollInit(DeviceNetworkConfigLayoutBinding deviceNetworkConfigLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeSearchedDeviceList(ConfigNetSuccessBinding configNetSuccessBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeConfigNetSuccess(DollConnectNetworkBinding dollConnectNetworkBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeConfigDeviceNetwork(SearchDollBinding searchDollBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeDollConnectNetwork(SearchedDeviceListBinding searchedDeviceListBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeBackNavigationBar(LayoutBackNavigationBarBinding layoutBackNavigationBarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the includes run, so a change reported during their pass
        // sets a fresh bit instead of being wiped out. The old bits are never read, and
        // executeBindingsOn skips any include that has nothing pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.backBar);
        executeBindingsOn(this.netBar);
        executeBindingsOn(this.flexBar);
        executeBindingsOn(this.footerBar);
        executeBindingsOn(this.dividerView);
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.avatarView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call only covers this binding; each include keeps its own owner, so the owner
        // is passed to all seven.
        super.setLifecycleOwner(lifecycleOwner);
        this.backBar.setLifecycleOwner(lifecycleOwner);
        this.netBar.setLifecycleOwner(lifecycleOwner);
        this.flexBar.setLifecycleOwner(lifecycleOwner);
        this.footerBar.setLifecycleOwner(lifecycleOwner);
        this.dividerView.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.avatarView.setLifecycleOwner(lifecycleOwner);
    }

    public AddDollBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 is the local field count, matching slot ids 0..6 in onFieldChange. Each slot is
        // cast to the type of the layout it holds, for example slot 1 to
        // LayoutBackNavigationBarBinding and slot 7 to ConfigNetSuccessBinding.
        super(bindingComponent, view, 7,
                (ConstraintLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[10], (AddDollInitBinding) bindings[2],
                (DeviceNetworkConfigLayoutBinding) bindings[5], (ConfigNetSuccessBinding) bindings[7], (DollConnectNetworkBinding) bindings[6],
                (SearchDollBinding) bindings[3], (SearchedDeviceListBinding) bindings[4], (LayoutBackNavigationBarBinding) bindings[1],
                (View) bindings[8]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.netBar);
        setContainedBinding(this.dividerView);
        setContainedBinding(this.avatarView);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.flexBar);
        setContainedBinding(this.footerBar);
        setContainedBinding(this.backBar);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

}
