/*
 * Concrete binding for a function-list screen that embeds the back-navigation layout as a child
 * binding. The constructor registers that child as contained, so invalidation, pending-work
 * checks, the lifecycle owner and binding passes all reach it through this binding. Change events
 * from the child arrive through onFieldChange as local field 0 and set bit 0x1; bit 0x2 means
 * everything must rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public class FunctionListBinding extends DollFunctionSetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    // Six slots; setIncludes says the root in slot 0 holds one included layout,
    // layout_back_navigation_bar, whose binding lands in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_bg_head, 2);
    viewIdMap.put(R.id.iv_bg_head_left_ball, 3);
    viewIdMap.put(R.id.view_offset, 4);
    viewIdMap.put(R.id.rv_function_list, 5);
  }

  public FunctionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public FunctionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, here the included navigation bar binding.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (LayoutBackNavigationBarBinding) bindings[1]
        , (RecyclerView) bindings[5]
        , (View) bindings[4]
        );
    this.functionLayout.setTag(null);
    // Making this binding the container of the child passes the child's rebind requests up here,
    // which is why this step comes before invalidateAll.
    setContainedBinding(navigationBar);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits above the navigation bar's change bit 0x1 and stands for a full rebind.
      dirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its own views are bound on the next pass.
    navigationBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Work waiting in the included bar also counts as pending for this binding.
    if (navigationBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that observers inside the included layout follow the same lifecycle.
    navigationBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included navigation bar binding; unknown ids return false and
        // trigger nothing.
        return onBackNavChanged((LayoutBackNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onBackNavChanged(LayoutBackNavigationBarBinding OnBackNavChanged, int fieldId) {
    switch (fieldId) {
      // Only field id 0, a change of the whole child binding, sets bit 0x1; any other id returns
      // false.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // After clearing its own flags, this binding runs the child's pending bindings, so one pass
    // covers both.
    ViewDataBinding.executeBindingsOn(this.navigationBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
