/*
 * Binds an admin list row to MemberItemBinding. The row has an inner layout with a card and an
 * avatar image, a name block with name and phone texts, and an unbind text. mapBindings fills
 * eight slots: the outer root at 0 and the views listed by id at 1 to 7. With no includes, the
 * binding only tracks whether a pass is due. invalidateAll() sets the bit and requests a rebind,
 * and executeBindings() changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

/**
 * The outer root is kept here, apart from the views passed to super. Nothing is watched, so onFieldChange() is
 * always false.
 */
public class ItemAdminBindingImpl extends MemberItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are the array indexes the constructor reads. For example, tv_unbind is slot 4
    // but is passed last to super, after tv_phone at slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_admin, 1);
    sViewsWithIds.put(R.id.cv_head, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.tv_unbind, 4);
    sViewsWithIds.put(R.id.ll_name, 5);
    sViewsWithIds.put(R.id.tv_admin_name, 6);
    sViewsWithIds.put(R.id.tv_phone, 7);
  }

  /**
   * Every bit starts set, so hasPendingBindings() is true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count is 0. Views go to super in its parameter order, which differs from slot
   * order.
   */
  public ItemAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Clears the tag that mapBindings used to find the root, then setRootTag() links the root to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single bit 0x1, so after construction the
        // flag is only ever 0x1 or 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
