package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

public class ItemSimpleBindingImpl extends DollHeadBinding  {

  @p0_2
  public static final ViewDataBinding.i_2 sIncludes = null;
  @p0_2
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit starts set, so Q() is true until k() runs.
   */
  public long mDirtyFlags = -1L;

  @n0_2
  public final ConstraintLayout rootLayout;

  public ItemSimpleBindingImpl(@p0_2 androidx.databinding.l_2 bindingComponent, @n0_2 View root) {
    this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemSimpleBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
    // The super constructor receives no views; the root is stored only in this class.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    w0(root);
    S();
  }

  @Override
  public boolean P0(int variableId, @p0_2 Object variable) {
    return true;
  }

  @Override
  public void S() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    k0();
  }

  @Override
  public boolean Q() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean X(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void k() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
