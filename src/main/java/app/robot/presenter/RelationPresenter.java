/*
 * Sends the invite code with the picked relation to UserManager.bindRobotMember and passes the
 * robot it reports back to the listener. Errors are shown as a toast. onDestroy clears the
 * listener and cancels the bind.
 */
package app.robot.presenter;

import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ToastUtils;

import app.user.RobotSelectionListener;
import app.user.UserManager;
import base.BasePresenter;

/**
 * Joins the invited robot as a family member with the picked relation.
 */
public class RelationPresenter implements BasePresenter {

    public interface Listener {
        void onRobotLoaded(UserRobot robot);
    }

    public final UserRobot robot;
    public final String inviteCode;
    public Listener listener;

    public RelationPresenter(UserRobot robot, String inviteCode) {
        this.robot = robot;
        this.inviteCode = inviteCode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void changeRelation(UserRelationType type) {
        UserManager.getInstance().bindRobotMember(inviteCode, type, new RobotSelectionListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onRobotSelected(UserRobot newRobot, boolean changed, boolean bindStatusChanged) {
                // The listener is null after onDestroy, so a late success is dropped.
                if (listener != null) {
                    listener.onRobotLoaded(newRobot);
                }
            }

            @Override
            public void onRobotError(String msg, String code) {
                // Errors skip the listener; only the message is shown.
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        listener = null;
        UserManager.getInstance().cancelRobotBind();
    }
}
