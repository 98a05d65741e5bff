/*
 * Concrete binding for a settings screen whose ConstraintLayout root includes
 * layout_back_navigation_bar and holds a title, a Switch and two tip texts. Construction maps six
 * slots, passes them to the superclass, clears the root's tag, registers the navigation bar as a
 * contained binding and marks everything dirty. dirtyFlags, guarded by this, uses 0x1 for a change
 * reported by the navigation bar and 0x2 for a full invalidation. The lifecycle owner,
 * invalidation, pending checks and execution all pass through to the navigation bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class ShutdownSettingBinding extends ShutDownConfigActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which includes the navigation bar into slot 1, and slots 2 to 5 are the
    // id views, for 6 slots in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.switch_shutdown, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.tv_tip_content, 5);
  }

  public long dirtyFlags = -1L;

  public ShutdownSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  public ShutdownSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the navigation bar, handled as case 0 in
    // onFieldChange. Slot 3, switch_shutdown, must be a Switch or the cast throws.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LayoutBackNavigationBarBinding) bindings[1], (Switch) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
    rootLayout.setTag(null);
    // Must follow super, which assigns backNavigationBar.
    setContainedBinding(backNavigationBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down makes the nested bar observe with the same lifecycle.
    backNavigationBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // The bar is invalidated too, so a full rebind reaches its views as well.
    backNavigationBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bar counts as pending here.
    if (backNavigationBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  public final boolean onChangeNavigationBar(LayoutBackNavigationBarBinding NavigationBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // The OR keeps a 0x2 already set, and returning true lets the base class schedule a
          // rebind. Any fieldId other than 0 returns false.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared before the bar executes, so a change it reports during that run stays marked for
      // the next pass.
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(backNavigationBar);
  }

}
