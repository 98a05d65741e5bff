/*
 * Concrete binding for an account screen with a list, a logout text and an embedded
 * back-navigation bar. mapBindings fills five slots, with the included bar bound into slot 1, and
 * the constructor registers that bar as a contained child before the first invalidateAll. From
 * then on the navigation bar is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this binding. Its whole-object changes set bit 0x1, while 0x2
 * requests a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public class LogoutListBinding extends UserAccountBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    // Five slots: the root at 0, the included navigation bar at 1, and view ids at 2 to 4.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_offset, 2);
    viewIdMap.put(R.id.rv_list, 3);
    viewIdMap.put(R.id.tv_logout, 4);
  }

  public LogoutListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public LogoutListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (rv_list) is passed before slot 2 (view_offset) to match the parent constructor's
    // parameter order.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (LayoutBackNavigationBarBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[2]
        );
    // Clears the root's mapping tag; this needs the view already stored in accountLayout by the
    // super call.
    this.accountLayout.setTag(null);
    // Registering the contained child before invalidateAll lets the child's rebind request travel
    // up to this binding.
    setContainedBinding(navigationBar);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit; 0x1 is reserved for navigation bar changes.
      dirtyFlags = 0x2L;
    }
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
    // A dirty navigation bar also makes this binding report pending work.
    if (navigationBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bar observes with the same owner as the screen.
    navigationBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBackNavChanged((LayoutBackNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for field id 0; returning true tells the library that a rebind is needed.
   */
  public final boolean onBackNavChanged(LayoutBackNavigationBarBinding OnBackNavChanged, int fieldId) {
    switch (fieldId) {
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
    // Runs the navigation bar's own pending bindings after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(this.navigationBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
