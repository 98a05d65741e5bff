package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * The outer root is kept here, apart from the views passed to super. Nothing is watched, so X() is
 * always false.
 */
public class ItemAdminBindingImpl extends MemberItemBinding  {

  @p0_2
  public static final ViewDataBinding.i_2 sIncludes = null;
  @p0_2
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.cl_admin, 1);
    sViewsWithIds.put(R.ViewIds.cv_head, 2);
    sViewsWithIds.put(R.ViewIds.iv_head, 3);
    sViewsWithIds.put(R.ViewIds.tv_unbind, 4);
    sViewsWithIds.put(R.ViewIds.ll_name, 5);
    sViewsWithIds.put(R.ViewIds.tv_admin_name, 6);
    sViewsWithIds.put(R.ViewIds.tv_phone, 7);
  }

  /**
   * Every bit starts set, so Q() is true until k() clears it.
   */
  public long mDirtyFlags = -1L;

  @n0_2
  public final ConstraintLayout rootLayout;

  public ItemAdminBindingImpl(@p0_2 androidx.databinding.l_2 bindingComponent, @n0_2 View root) {
    this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemAdminBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
    // The first ConstraintLayout argument is cl_admin from slot 1, not the root.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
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
