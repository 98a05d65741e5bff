/*
 * Binds the feedback screen's views to FeedbackBinding and passes every rebind step on to the
 * included back navigation bar binding, titleBar. The static block tells
 * ViewDataBinding.mapBindings where each view goes in an eight-slot array: slot 0 is the root,
 * slot 1 the included bar, and slots 2 to 7 the views listed by id. Dirty state lives in
 * mDirtyFlags under the object's lock. invalidateAll() and onFieldChange() set bits,
 * hasPendingBindings() reads them, and executeBindings() clears them and runs titleBar's pending
 * bindings without setting any view value of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class ActivityFeedbackBindingImpl extends FeedbackBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 8 matches the array length passed to mapBindings. setIncludes says that the include
    // inside the view at slot 0 goes to slot 1 as a layout_back_navigation_bar binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
    // Each id maps to its slot in the bindings array, which is the index the constructor reads
    // back; for example, et_feedback lands at slot 3 and is cast to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_offset, 2);
    sViewsWithIds.put(R.id.et_feedback, 3);
    sViewsWithIds.put(R.id.tv_left_word_tip, 4);
    sViewsWithIds.put(R.id.tv_add_pic, 5);
    sViewsWithIds.put(R.id.rv_feedback_pics, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
  }

  /**
   * Every bit starts set, so hasPendingBindings() reports pending work until invalidateAll() runs. Bit 0x1 marks a titleBar
   * change; bit 0x2 is set by invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the array that the three-argument
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, which matches the single case in onFieldChange().
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (LayoutBackNavigationBarBinding) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (View) bindings[2]
        );
    // Clears the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    // Makes this binding the container of titleBar, so the nested binding's rebind requests go
    // through this one.
    setContainedBinding(this.titleBar);
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Runs last so that titleBar is already assigned when invalidateAll() forwards to it.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so it drops any 0x1 bit already set; either bit just
        // means a pass is due.
        mDirtyFlags = 0x2L;
    }
    // titleBar is invalidated too, since executeBindings() reruns its pending work only through
    // executeBindingsOn().
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work counts if either this binding or titleBar has some. The own flags are checked
      // first under the lock, and titleBar's check happens outside it.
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
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBackNavChanged((LayoutBackNavigationBarBinding) observable, fieldId);
    }
    return false;
  }
  public final boolean onBackNavChanged(LayoutBackNavigationBarBinding LayoutBackNavigationBar, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags alone.
    // Example: after invalidateAll() sets 0x2, such a change makes the flags 0x3.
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
      // Flags are cleared before titleBar runs, so a change raised during that call sets a bit
      // that stays pending for the next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}
