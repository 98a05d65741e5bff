/*
 * Binds the root constraint layout and two text views of activity_audio_record_test to typed final
 * fields, and offers static factories that either wrap an existing view tree or inflate the
 * layout. The bind, inflate and inflateWithParent methods look up DataBindingUtil's default
 * component and pass it to their deprecated counterparts. Those counterparts call ViewDataBinding
 * with this layout's ID and cast the result back to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ActivityAudioRecordTestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ActivityAudioRecordTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static ActivityAudioRecordTestBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioRecordTestBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build, so the view given must be the
    // root of activity_audio_record_test.
    return (ActivityAudioRecordTestBinding)ViewDataBinding.bind(component, view, R.layout.activity_audio_record_test);
  }

  @NonNull
  public static ActivityAudioRecordTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioRecordTestBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRecordTestBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityAudioRecordTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_record_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRecordTestBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, with no parent to
    // resolve its root layout parameters against.
    return (ActivityAudioRecordTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_record_test, null, false, component);
  }
}
