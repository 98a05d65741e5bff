/*
 * Concrete binding for a screen whose root ConstraintLayout includes a tab-add layout and a wait
 * view. Its LinearLayout includes two item_story_king_data rows, next to image, text, pager and
 * indicator views. Construction maps the tree into 17 slots, passes them to the superclass, clears
 * the mapping tags, registers the four nested bindings and marks all of them dirty. dirtyFlags,
 * guarded by this, holds one bit per nested binding (0x1 to 0x8) plus 0x10 for a full
 * invalidation. Every lifecycle, invalidation, pending check and execution step fans out to all
 * four nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.pellero.palmesh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DollStoryBinding extends StoryKingTabFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the LinearLayout. Slots 2 and 3 are the two story-king rows
    // the LinearLayout includes, and slots 4 and 5 are the root's includes. Slots 6 to 16 are the
    // views found by id, for 17 slots in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[] {"layout_tab_add_doll", "layout_wait_view"}, new int[] {4, 5}, new int[] {R.layout.layout_tab_add_doll, R.layout.layout_wait_view});
    // Both entries name the same layout but different slots, so each row gets its own
    // StoryKingDataBinding instance.
    sIncludes.setIncludes(1, new String[] {"item_story_king_data", "item_story_king_data"}, new int[] {2, 3}, new int[] {R.layout.item_story_king_data, R.layout.item_story_king_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover_bg, 6);
    sViewsWithIds.put(R.id.view_offset, 7);
    sViewsWithIds.put(R.id.cl_head, 8);
    sViewsWithIds.put(R.id.tv_doll_title, 9);
    sViewsWithIds.put(R.id.iv_king_head, 10);
    sViewsWithIds.put(R.id.cl_story_content, 11);
    sViewsWithIds.put(R.id.view_tab, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
    sViewsWithIds.put(R.id.cl_empty_tip, 14);
    sViewsWithIds.put(R.id.iv_empty_tip, 15);
    sViewsWithIds.put(R.id.tv_empty_tip, 16);
  }

  @NonNull
  public final ConstraintLayout rootLayout7;

  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x10.
   */
  public long dirtyFlags = -1L;

  public DollStoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
  }

  public DollStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 declares four observed local fields, matching the four cases in onFieldChange. Each
    // cast must match what its slot holds, for example slot 4 the tab-add binding and slot 5 the
    // wait view; any other type throws ClassCastException. Slot 3 is passed before slot 2, so the
    // superclass's parameter order, not slot order, decides which field holds which row.
    super(bindingComponent, root, 4, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11], (ImageView) bindings[6], (ImageView) bindings[15], (ImageView) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[16], (LayoutTabAddDollBinding) bindings[4], (View) bindings[7], (ViewPager) bindings[13], (StoryKingDataBinding) bindings[3], (StoryKingDataBinding) bindings[2], (MagicIndicator) bindings[12], (LayoutWaitViewBinding) bindings[5]);
    // Clears the tag mapBindings used to find this view; the root's tag is cleared the same way
    // next.
    tabContainer.setTag(null);
    rootLayout7 = (ConstraintLayout) bindings[0];
    rootLayout7.setTag(null);
    // These calls run after super has assigned the four fields, one call per include, so each
    // nested binding gets this binding as its container.
    setContainedBinding(headerBinding);
    setContainedBinding(firstTabBinding);
    setContainedBinding(secondTabBinding);
    setContainedBinding(footerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to every nested binding, so they observe with the same lifecycle as this
    // one.
    secondTabBinding.setLifecycleOwner(lifecycleOwner);
    firstTabBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 sits above the four per-child bits, so a full invalidation stays distinct from any
      // single child change.
      dirtyFlags = 0x10L;
    }
    secondTabBinding.invalidateAll();
    firstTabBinding.invalidateAll();
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in a fixed order, stopping at the first one with pending work. The
    // result is true if this binding or any of the four is dirty.
    if (secondTabBinding.hasPendingBindings()) {
      return true;
    }
    if (firstTabBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the child: 0 is the wait view, 1 and 2 the two story-king rows, and 3 the
    // tab-add layout. For example, a change from case 2 with fieldId 0 sets 0x4, so
    // hasPendingBindings then returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeWaitView((LayoutWaitViewBinding) object, fieldId);
      case 1 :
        return onChangeStoryKingDataFirst((StoryKingDataBinding) object, fieldId);
      case 2 :
        return onChangeStoryKingDataSecond((StoryKingDataBinding) object, fieldId);
      case 3 :
        return onChangeTabAddDoll((LayoutTabAddDollBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  public final boolean onChangeWaitView(LayoutWaitViewBinding WaitView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Only fieldId 0 marks a change. Any other id returns false and leaves the flags
          // untouched, so no rebind is requested for it.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeStoryKingDataFirst(StoryKingDataBinding StoryKingDataFirst, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeStoryKingDataSecond(StoryKingDataBinding StoryKingDataSecond, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeTabAddDoll(LayoutTabAddDollBinding TabAddDoll, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared first, so a child change during execution leaves its bit set for the next pass.
      // Each child then runs its pending bindings in the same order as the other fan-outs.
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(secondTabBinding);
    ViewDataBinding.executeBindingsOn(firstTabBinding);
    ViewDataBinding.executeBindingsOn(headerBinding);
    ViewDataBinding.executeBindingsOn(footerBinding);
  }

}
