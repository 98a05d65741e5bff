/*
 * Gives typed access to the views of the dialog_birthday_set layout: a bottom-sheet header held as
 * its own binding, and a DateWheelLayout date picker. The static inflate methods build a new view
 * tree from that layout, and the bind methods attach to a tree that is already inflated. Both
 * paths end in ViewDataBinding, which creates the concrete subclass; that subclass calls the
 * constructor, which fills the final fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.pellero.palmesh.R;

@SuppressWarnings("unchecked")
public abstract class BirthdaySetDialogBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, so its views are reached through this object's own
   * fields rather than looked up by id.
   */
  @NonNull
  public final BottomSheetHeadBinding headerBinding;

  @NonNull
  public final DateWheelLayout datePicker;

  public BirthdaySetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetHeadBinding headerBinding, DateWheelLayout datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.datePicker = datePicker;
  }

  @NonNull
  public static BirthdaySetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BirthdaySetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BirthdaySetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_birthday_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BirthdaySetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_birthday_set, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_birthday_set.
   */
  public static BirthdaySetDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdaySetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.dialog_birthday_set);
  }
}
