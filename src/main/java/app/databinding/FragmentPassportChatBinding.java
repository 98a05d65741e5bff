/*
 * Wraps the fragment_passport_chat layout, exposing its one named view, chatText, as a final
 * field. The inflate overloads create the tree and the bind overloads attach to an existing one.
 * Both narrow to a component-taking form that uses DataBindingUtil's default component when none
 * is given.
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

import com.pellero.palmesh.R;

public abstract class FragmentPassportChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatText;

  /**
   * The superclass stores the component and root view; only chatText is kept by this class.
   */
  public FragmentPassportChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatText = chatText;
  }

  @NonNull
  public static FragmentPassportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as default, so binding adapters are
    // resolved from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassportChatBinding>inflateInternal(inflater, R.layout.fragment_passport_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPassportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassportChatBinding>inflateInternal(inflater, R.layout.fragment_passport_chat, null, false, component);
  }

  public static FragmentPassportChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassportChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view, and it must
    // match this type for the cast.
    return (FragmentPassportChatBinding)bind(component, view, R.layout.fragment_passport_chat);
  }
}
