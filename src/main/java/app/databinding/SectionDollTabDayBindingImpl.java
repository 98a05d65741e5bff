package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * The root ConstraintLayout is kept here; super receives only the title and background views.
 */
public class SectionDollTabDayBindingImpl extends SectionDollTabDayBinding  {

  @p0_2
  public static final ViewDataBinding.i_2 sIncludes = null;
  @p0_2
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.view_bg, 1);
    sViewsWithIds.put(R.ViewIds.tv_day_title, 2);
  }

  /**
   * Every bit starts set, so Q() is true until k() clears it.
   */
  public long mDirtyFlags = -1L;

  @n0_2
  public final ConstraintLayout rootLayout;

  public SectionDollTabDayBindingImpl(@p0_2 androidx.databinding.l_2 bindingComponent, @n0_2 View root) {
    this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SectionDollTabDayBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1 to match the title-then-background order of the super
    // constructor.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[1]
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
