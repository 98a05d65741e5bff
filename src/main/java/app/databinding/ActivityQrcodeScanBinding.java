/*
 * Gives typed access to two text views, a divider view and the ZXingView scanner of
 * activity_qrcode_scan, created either by binding an existing view or by inflating the layout.
 * Non-deprecated factories fetch the default component from DataBindingUtil and delegate. The
 * deprecated ones take the component explicitly, reach ViewDataBinding directly and cast its
 * result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pellero.palmesh.R;

public abstract class ActivityQrcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View divider;

  /**
   * Held as the library's ZXingView type rather than a plain View, so callers can use its scanning
   * methods without a cast.
   */
  @NonNull
  public final ZXingView scanView;

  public ActivityQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, View divider, ZXingView scanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
    this.scanView = scanView;
  }

  public static ActivityQrcodeScanBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null when
    // none has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeScanBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQrcodeScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_qrcode_scan);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeScanBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root, if given,
    // only supplies layout parameters for the inflated root.
    return (ActivityQrcodeScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeScanBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQrcodeScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_scan, null, false, component);
  }
}
