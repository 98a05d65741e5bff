/*
 * Concrete binding for a network-setup layout with a title and Wi-Fi and password containers.
 * Those hold icons, lines, a Wi-Fi name text and a password EditText, plus further text views.
 * Construction maps fourteen slots, clears one view's tag, records the binding on the root and
 * sets dirty bit 0x1. There are no includes, observed fields or variables, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class WifiConfigBinding2 extends DeviceNetworkConfigLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Root slot 0 plus these thirteen ids in slots 1 to 13 gives the count of 14 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.cl_wifi_container, 2);
    sViewsWithIds.put(R.id.ic_wifi_tag, 3);
    sViewsWithIds.put(R.id.tv_switch, 4);
    sViewsWithIds.put(R.id.tv_wifi_name, 5);
    sViewsWithIds.put(R.id.view_wifi_line, 6);
    sViewsWithIds.put(R.id.cl_pwd_container, 7);
    sViewsWithIds.put(R.id.ic_pwd_tag, 8);
    sViewsWithIds.put(R.id.et_pwd, 9);
    sViewsWithIds.put(R.id.view_pwd_line, 10);
    sViewsWithIds.put(R.id.tv_net_tip, 11);
    sViewsWithIds.put(R.id.tv_pwd_check_box, 12);
    sViewsWithIds.put(R.id.tv_config_net, 13);
  }

  public long dirtyFlags = -1L;

  public WifiConfigBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
  }

  public WifiConfigBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order differs from the slot order. Slots 7, 0 and 2 supply the three
    // ConstraintLayouts, and slot 9 is the only EditText. A slot holding any other type than its
    // cast throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (EditText) bindings[9], (ImageView) bindings[8], (ImageView) bindings[3], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (View) bindings[10], (View) bindings[6]);
    // Clears the tag mapBindings used to find this view before the binding is recorded on the
    // root.
    headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial all-ones value with the only bit this binding uses, then requests a
      // rebind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing bound, clearing the flag is the whole execution, and hasPendingBindings
      // returns false afterwards.
      dirtyFlags = 0;
    }
  }

}
