/*
 * Concrete binding for the answer-item layout. The static map ties view ids to slots in an array
 * of 12 views, mapBindings fills that array from the inflated tree, and the constructor passes the
 * slots to the parent class's constructor in that constructor's parameter order. The layout
 * declares no variables and observes nothing, so a rebind only clears dirtyFlags and never touches
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class AnswerItemBinding extends AigcQuestionRecordItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * Bit 0x1 means everything needs binding; starting at -1L, with all bits set, keeps
   * hasPendingBindings true until invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Slot numbers must stay in step with the casts in the three-argument constructor; slot 0 is
    // the tagged root and has no entry here.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl_content, 1);
    viewIdMap.put(R.id.cl_robot_answer, 8);
    viewIdMap.put(R.id.iv_answer_result, 7);
    viewIdMap.put(R.id.inner_view_bottom, 10);
    viewIdMap.put(R.id.tv_answer_result, 6);
    viewIdMap.put(R.id.tv_brief, 3);
    viewIdMap.put(R.id.tv_robot_answer, 9);
    viewIdMap.put(R.id.tv_tag_prefix, 5);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.view_bottom, 11);
    viewIdMap.put(R.id.view_line, 4);
  }

  public AnswerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, one more than the highest index in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  public AnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.tv_title maps to slot 2, which is cast to TextView and passed as the tenth
    // view argument; swapping two map entries would hand views to the wrong fields or fail a cast.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[10]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (View) bindings[11]
        , (View) bindings[4]
        );
    // Clears the root's layout tag once mapping is done; setRootTag then attaches this binding to
    // the root so it can be looked up from the view.
    this.recordLayout.setTag(null);
    this.setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass, which only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
