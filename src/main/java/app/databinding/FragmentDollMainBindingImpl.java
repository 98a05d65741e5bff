/*
 * Binds a fragment layout to TabDollFragmentBinding: a header area, a section list and three
 * included layouts (main doll switch, add-doll tab and wait view). mapBindings fills ten slots: 0
 * is the outer root, 1 to 3 the included bindings, and 4 to 9 the views listed by id. The included
 * bindings are exposed as headerPanel, bottomPanel and sidePanel. Every rebind step (invalidation,
 * pending check, lifecycle owner and execution) is applied to all three after this binding's own
 * state. mDirtyFlags, under the object's lock, holds one bit per local field plus one for a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mmin18.widget.RealtimeBlurView;
import com.pellero.palmesh.R;

public class FragmentDollMainBindingImpl extends TabDollFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes lists the three includes under slot 0 with their names, target slots 1, 2 and 3,
    // and layout ids in matching order. Reordering one array without the others would put a
    // binding in the wrong slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"layout_main_doll_switch", "layout_tab_add_doll", "layout_wait_view"}, new int[] {1, 2, 3}, new int[] {R.layout.layout_main_doll_switch, R.layout.layout_tab_add_doll, R.layout.layout_wait_view});
    // Slot numbers continue after the includes, so view_offset starts at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_offset, 4);
    sViewsWithIds.put(R.id.cl_head, 5);
    sViewsWithIds.put(R.id.tv_doll_title, 6);
    sViewsWithIds.put(R.id.tv_doll_status, 7);
    sViewsWithIds.put(R.id.rv_section, 8);
    sViewsWithIds.put(R.id.view_switch_doll_bg, 9);
  }

  /**
   * Bits: 0x1 main switch, 0x2 wait view, 0x4 add-doll, 0x8 from invalidateAll(). For example, add-doll plus
   * main switch changes give 0x5.
   */
  public long mDirtyFlags = -1L;

  /**
   * Holds the outer root from slot 0. It is separate from the views passed to super, where slot 5
   * (cl_head) is a different ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentDollMainBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Unpacks the slots in the order the TabDollFragmentBinding constructor expects, not in slot
   * order: slot 5 comes first and slot 3 last. Adding a view therefore means editing both the id
   * map and this list.
   */
  public FragmentDollMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the local field count and must match the cases 0 to 2 in onFieldChange().
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (LayoutTabAddDollBinding) bindings[2]
        , (View) bindings[4]
        , (LayoutMainDollSwitchBinding) bindings[1]
        , (RealtimeBlurView) bindings[9]
        , (LayoutWaitViewBinding) bindings[3]
        );
    // Slot 0 is taken here because super does not receive it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each included binding gets this one as its container, so their rebind requests come back
    // through this binding.
    setContainedBinding(this.headerPanel);
    setContainedBinding(this.bottomPanel);
    setContainedBinding(this.sidePanel);
    setRootTag(root);
    // Runs after all three nested bindings are assigned, because invalidateAll() forwards to each of them.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the refresh bit, one above the three field bits; the assignment drops any
        // field bits already set.
        mDirtyFlags = 0x8L;
    }
    // All three nested bindings are invalidated before requestRebind(), so the scheduled pass
    // finds them pending too.
    bottomPanel.invalidateAll();
    headerPanel.invalidateAll();
    sidePanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The own flags are read under the lock. The nested checks run outside it and stop at the
    // first binding with work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bottomPanel.hasPendingBindings()) {
        return true;
    }
    if (headerPanel.hasPendingBindings()) {
        return true;
    }
    if (sidePanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomPanel.setLifecycleOwner(lifecycleOwner);
    headerPanel.setLifecycleOwner(lifecycleOwner);
    sidePanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Each local field id selects one included binding: 0 the main switch, 1 the wait view, 2 the
    // add-doll tab. Ids 3 and up return false.
    switch (localFieldId) {
      case 0 :
        return onMainSwitchChanged((LayoutMainDollSwitchBinding) observable, fieldId);
      case 1 :
        return onWaitViewChanged((LayoutWaitViewBinding) observable, fieldId);
      case 2 :
        return onTabAddChanged((LayoutTabAddDollBinding) observable, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 ORs in bit 0x4, the bit for local field 2; for example, flags of 0x1 become 0x5.
   */
  public final boolean onTabAddChanged(LayoutTabAddDollBinding LayoutTabAddDoll, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 sets bit 0x1, the bit for local field 0; any other id is ignored.
   */
  public final boolean onMainSwitchChanged(LayoutMainDollSwitchBinding LayoutMainDollSwitch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 sets bit 0x2, the bit for local field 1; any other id is ignored.
   */
  public final boolean onWaitViewChanged(LayoutWaitViewBinding LayoutWaitView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears all bits, then runs the pending bindings of each nested binding in the same order
      // invalidateAll() used.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.bottomPanel);
    ViewDataBinding.executeBindingsOn(this.headerPanel);
    ViewDataBinding.executeBindingsOn(this.sidePanel);
  }
}
