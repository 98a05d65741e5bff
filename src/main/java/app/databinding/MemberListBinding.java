/*
 * Concrete binding for a member-management list that embeds two layouts, a back-navigation bar and
 * a wait view, each as a contained child binding. Slots run root 0, navigation bar 1, wait view 2,
 * offset view 3 and member list 4. The two children are observed as local fields 0 (wait view, bit
 * 0x1) and 1 (navigation bar, bit 0x2), and bit 0x4 marks a full rebind. Invalidation, pending
 * checks, the lifecycle owner and binding passes are all forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public class MemberListBinding extends MemberManageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    // The two arrays run in parallel: layout_back_navigation_bar goes to slot 1 and
    // layout_wait_view to slot 2, both as children of the root in slot 0.
    includedLayouts.setIncludes(0, new String[] {"layout_back_navigation_bar","layout_wait_view"}, new int[] {1,2}, new int[] {R.layout.layout_back_navigation_bar,R.layout.layout_wait_view});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_offset, 3);
    viewIdMap.put(R.id.rv_member, 4);
  }

  public MemberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public MemberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields, one per included layout; the wait view is passed last even though
    // it sits in slot 2.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (LayoutBackNavigationBarBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (View) bindings[3]
        , (LayoutWaitViewBinding) bindings[2]
        );
    this.memberLayout.setTag(null);
    // Both children are registered as contained before invalidateAll, so their rebind requests are
    // routed through this binding.
    setContainedBinding(navigationBar);
    setContainedBinding(waitView);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the next bit after the two child-change bits 0x1 and 0x2.
      dirtyFlags = 0x4L;
    }
    navigationBar.invalidateAll();
    waitView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Either child with pending work makes this binding report pending too; the checks stop at the
    // first true.
    if (navigationBar.hasPendingBindings()) {
        return true;
    }
    if (waitView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navigationBar.setLifecycleOwner(lifecycleOwner);
    waitView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids here do not follow slot order: field 0 is the wait view (slot 2) and
        // field 1 is the navigation bar (slot 1).
        return onWaitViewChanged((LayoutWaitViewBinding) object, fieldId);
      case 1 :
        return onBackNavChanged((LayoutBackNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onWaitViewChanged(LayoutWaitViewBinding OnWaitViewChanged, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // A whole-object change of the wait view sets bit 0x1.
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onBackNavChanged(LayoutBackNavigationBarBinding OnBackNavChanged, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // A whole-object change of the navigation bar sets bit 0x2, so the two children can be
            // told apart in dirtyFlags.
            dirtyFlags |= 0x2L;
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
    // Each child runs its own pending bindings after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(this.navigationBar);
    ViewDataBinding.executeBindingsOn(this.waitView);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
