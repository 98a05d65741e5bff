/*
 * Typed view holder for the activity_robot_invite_info layout. It exposes the root and content
 * layouts, a linear container, three images, four texts, a divider and the binding of an included
 * back navigation bar. The class stores references only; the activity or fragment using it sets
 * their content. Static factories add the DataBindingUtil default component and defer to
 * deprecated overloads that resolve the layout id through the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class RobotInviteInfoBinding
    extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LayoutBackNavigationBarBinding backNavigationBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View divider;

    /**
     * Parameters must line up with the views the superclass passes in; three ImageView and four
     * TextView parameters in a row make an order slip compile silently.
     */
    public RobotInviteInfoBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, LinearLayout containerLayout, ConstraintLayout contentLayout, LayoutBackNavigationBarBinding backNavigationBar, TextView titleText, TextView subtitleText, TextView inviteCodeText, TextView rewardText, TextView timeText, View divider) {
        // fieldCount is the number of observable fields the superclass watches for this layout.
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        // A nested binding for an included layout rather than a plain view; its views are reached
        // through it.
        this.backNavigationBar = backNavigationBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inviteCodeText = inviteCodeText;
        this.rewardText = rewardText;
        this.timeText = timeText;
        this.divider = divider;
    }

    @NonNull
    public static RobotInviteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component from DataBindingUtil, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RobotInviteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id here and in the other overloads is what ties this class to
        // activity_robot_invite_info.
        return (RobotInviteInfoBinding)inflateInternal(inflater, R.layout.activity_robot_invite_info, null, false, component);
    }

    @NonNull
    public static RobotInviteInfoBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // When attachToRoot is true the root is added to parent; otherwise parent only shapes
        // layout params.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RobotInviteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (RobotInviteInfoBinding)inflateInternal(inflater, R.layout.activity_robot_invite_info, parent, attachToRoot, component);
    }

    public static RobotInviteInfoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RobotInviteInfoBinding bind(@NonNull View root, @Nullable Object component) {
        // root must be the top view of activity_robot_invite_info for the cast to hold.
        return (RobotInviteInfoBinding)bind(component, root, R.layout.activity_robot_invite_info);
    }
}
