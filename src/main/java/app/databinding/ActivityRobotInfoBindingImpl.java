/*
 * Binds the robot info screen's root ConstraintLayout, offset view, RecyclerView and included back
 * navigation bar to RobotInfoBinding. mapBindings fills a four-slot array: 0 is the root, 1 the
 * included bar binding, 2 view_offset and 3 rv_robot_info. mDirtyFlags, guarded by the object's
 * lock, records whether a pass is due. invalidateAll() and onBackNavChanged() set bits, and
 * executeBindings() clears them and then runs titleBar's pending bindings. The lifecycle owner,
 * invalidation and the pending check are all passed on to titleBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class ActivityRobotInfoBindingImpl extends RobotInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots, the same count passed to mapBindings; the include found under slot 0 is stored
    // at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_offset, 2);
    sViewsWithIds.put(R.id.rv_robot_info, 3);
  }

  /**
   * Every bit starts set, so hasPendingBindings() is true before the first invalidateAll(). Bit 0x1 marks a titleBar change;
   * 0x2 comes from invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public ActivityRobotInfoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityRobotInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers localFieldId 0 in onFieldChange(). The cast order must match
    // the parameter order of the RobotInfoBinding constructor.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (LayoutBackNavigationBarBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (View) bindings[2]
        );
    // Removes the lookup tag from the root view now that mapBindings has placed it.
    this.rootLayout.setTag(null);
    // Registers this binding as titleBar's container, so titleBar's rebind requests are routed
    // through it.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Called after the super constructor has assigned titleBar, which invalidateAll() forwards to.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a full refresh with bit 0x2 before requestRebind() schedules the pass.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // titleBar gets the same owner, so both bindings follow one lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId 0 is the only slot; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onBackNavChanged((LayoutBackNavigationBarBinding) observable, fieldId);
    }
    return false;
  }
  public final boolean onBackNavChanged(LayoutBackNavigationBarBinding LayoutBackNavigationBar, int fieldId) {
    // fieldId 0 ORs in 0x1; for example, flags of 0x0 become 0x1 and hasPendingBindings() turns
    // true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, then titleBar runs its own pending bindings through
      // executeBindingsOn().
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}
