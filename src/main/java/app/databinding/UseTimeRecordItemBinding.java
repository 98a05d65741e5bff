/*
 * Typed view holder for the layout_use_time_record_item layout: a root ConstraintLayout, an inner
 * LinearLayout, a SquareImageView thumbnail, and title and time texts. It holds only references,
 * which the caller fills. The short factory overloads take DataBindingUtil's default component and
 * call deprecated overloads that inflate or bind by layout id through the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.SquareImageView;

public abstract class UseTimeRecordItemBinding
    extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * SquareImageView is an app view type, so the layout must declare that exact class for this
     * field's type to match.
     */
    @NonNull
    public final SquareImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

    /**
     * Views arrive found by the superclass in declaration order; fieldCount sets how many
     * observable fields it tracks.
     */
    public UseTimeRecordItemBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout, LinearLayout contentLayout, SquareImageView thumbnailImage, TextView titleText, TextView timeText) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    @NonNull
    public static UseTimeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the global default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UseTimeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent, so layout params from a container are not applied.
        return (UseTimeRecordItemBinding)inflateInternal(inflater, R.layout.layout_use_time_record_item, null, false, component);
    }

    @NonNull
    public static UseTimeRecordItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Adapters pass their RecyclerView with attachToRoot false, so layout params apply while
        // the recycler adds the view.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UseTimeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (UseTimeRecordItemBinding)inflateInternal(inflater, R.layout.layout_use_time_record_item, parent, attachToRoot, component);
    }

    public static UseTimeRecordItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UseTimeRecordItemBinding bind(@NonNull View root, @Nullable Object component) {
        // root must come from layout_use_time_record_item, because the layout id decides the
        // binding class created for the cast.
        return (UseTimeRecordItemBinding)bind(component, root, R.layout.layout_use_time_record_item);
    }
}
