package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * No includes and a local field count of 0, so X() always returns false and only bit 0x1 is used.
 */
public class ItemIconTitleBindingImpl extends ShareButtonItemBinding  {

  @p0_2
  public static final ViewDataBinding.i_2 sIncludes = null;
  @p0_2
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.iv_icon, 1);
    sViewsWithIds.put(R.ViewIds.tv_title, 2);
  }

  /**
   * Every bit starts set, so Q() stays true until k() clears it.
   */
  public long mDirtyFlags = -1L;

  public ItemIconTitleBindingImpl(@p0_2 androidx.databinding.l_2 bindingComponent, @n0_2 View root) {
    this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemIconTitleBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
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
