/*
 * Exposes the cover image, title, description and container of the voice-service IP list item, and
 * creates instances from item_voice_service_ip. Inflate and bind overloads without a component
 * default to DataBindingUtil's and delegate, so every path ends in one ViewDataBinding call on
 * that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * 音色服务IP item。
 */
public abstract class VoiceServiceIpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * A plain TextView here, unlike the read-more view used for descriptions in the story item
     * bindings.
     */
    @NonNull
    public final TextView descriptionText;

    public VoiceServiceIpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage,
            ConstraintLayout contentLayout, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static VoiceServiceIpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the item root's layout params are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceServiceIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // In an adapter, pass the parent with attachToRoot false and let RecyclerView attach the
        // item view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceServiceIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for item_voice_service_ip extends this class;
        // otherwise a ClassCastException is thrown here.
        return (VoiceServiceIpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_service_ip, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VoiceServiceIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VoiceServiceIpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_service_ip, null,
                false, component);
    }

    public static VoiceServiceIpBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_voice_service_ip rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceServiceIpBinding bind(@NonNull View view, @Nullable Object component) {
        return (VoiceServiceIpBinding) bind(component, view, R.layout.item_voice_service_ip);
    }
}
