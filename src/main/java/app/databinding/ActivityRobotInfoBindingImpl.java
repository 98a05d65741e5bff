package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * Binding for the robot info layout. The included back navigation bar is local field 0.
 */
public class ActivityRobotInfoBindingImpl extends RobotInfoBinding {
  @p0_2
  public static final ViewDataBinding.i_2 sIncludes;

  @p0_2
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.i_2(4);
    sIncludes.a(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.view_offset, 2);
    sViewsWithIds.put(R.ViewIds.rv_robot_info, 3);
  }

  /**
   * Every bit starts set, so Q() is true before the first S(). Bit 0x1 marks a titleBar change;
   * 0x2 comes from S().
   */
  public long mDirtyFlags = -1L;

  public ActivityRobotInfoBindingImpl(
      @p0_2 androidx.databinding.l_2 bindingComponent, @n0_2 View root) {
    this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityRobotInfoBindingImpl(androidx.databinding.l_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (LayoutBackNavigationBarBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (View) bindings[2]
        );
    this.rootLayout.setTag(null);
    u0(this.titleBar);
    w0(root);
    // Called after the super constructor has assigned titleBar, which S() forwards to.
    S();
  }

  @Override
  public boolean P0(int variableId, @p0_2 Object variable) {
    return true;
  }

  @Override
  public void S() {
    synchronized(this) {
        // Overwrites rather than ORs, discarding a pending 0x1 bit.
        mDirtyFlags = 0x2L;
    }
    titleBar.S();
    k0();
  }

  @Override
  public boolean Q() {
    synchronized(this) {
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
      // Reset before the nested step, so changes raised during it are kept.
      mDirtyFlags = 0;
    }
    ViewDataBinding.m(this.titleBar);
  }
}
