package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * Binding for the feedback layout. The included back navigation bar is its only watched local
 * field, id 0.
 */
public class ActivityFeedbackBindingImpl extends FeedbackBinding {
  @p0_2
  public static final ViewDataBinding.i_2 sIncludes;

  @p0_2
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.i_2(8);
    sIncludes.a(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.view_offset, 2);
    sViewsWithIds.put(R.ViewIds.et_feedback, 3);
    sViewsWithIds.put(R.ViewIds.tv_left_word_tip, 4);
    sViewsWithIds.put(R.ViewIds.tv_add_pic, 5);
    sViewsWithIds.put(R.ViewIds.rv_feedback_pics, 6);
    sViewsWithIds.put(R.ViewIds.tv_submit, 7);
  }

  /**
   * Every bit starts set, so Q() reports pending work until S() runs. Bit 0x1 marks a titleBar
   * change; bit 0x2 is set by S().
   */
  public long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(
      @p0_2 androidx.databinding.l_2 bindingComponent, @n0_2 View root) {
    this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityFeedbackBindingImpl(androidx.databinding.l_2 bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, which matches the single case in X().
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
    this.rootLayout.setTag(null);
    u0(this.titleBar);
    w0(root);
    // Runs last so that titleBar is already assigned when S() forwards to it.
    S();
  }

  @Override
  public boolean P0(int variableId, @p0_2 Object variable) {
    return true;
  }

  @Override
  public void S() {
    synchronized(this) {
        // Assignment rather than OR, so a pending 0x1 bit is dropped here.
        mDirtyFlags = 0x2L;
    }
    titleBar.S();
    k0();
  }

  @Override
  public boolean Q() {
    synchronized(this) {
      // Only the own bits are read under the lock; the child is queried after it is released.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.Q()) {
        return true;
    }
    return false;
  }

  @Override
  public void v0(@p0_2 androidx.lifecycle.p_2 lifecycleOwner) {
    super.v0(lifecycleOwner);
    titleBar.v0(lifecycleOwner);
  }

  @Override
  public boolean X(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBackNavChanged((LayoutBackNavigationBarBinding) observable, fieldId);
    }
    return false;
  }
  public final boolean onBackNavChanged(LayoutBackNavigationBarBinding LayoutBackNavigationBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void k() {
    synchronized(this) {
      // Cleared before the nested step, so a bit set during that step survives.
      mDirtyFlags = 0;
    }
    ViewDataBinding.m(this.titleBar);
  }
}
