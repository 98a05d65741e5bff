/*
 * Drives a robot's member screen: loading the member list, inviting a member by phone number and
 * unbinding a member. Each operation goes through ServiceInvoke with its own CompositeDisposable,
 * so the three can run and be disposed independently. A successful load fills the local members
 * list, leaving out the robot's admin, and a successful unbind removes one entry from it without
 * reloading. The view receives this same list object in onMembersUpdated. setView must be called
 * before any request, since the callbacks use the view without a null check.
 */
package app.robot.member;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RobotUser;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberReq;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberResp;
import com.pellero.palmesh.biz.http.dto.RobotUserReq;
import com.pellero.palmesh.biz.http.dto.RobotUserResp;
import com.pellero.palmesh.biz.http.dto.UnbindMemberReq;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.user.UserManager;

import base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RobotMemberPresenter implements BasePresenter {

    private MemberView view;
    private final List<RobotUser> members = new ArrayList<>();
    private UserRobot robot;
    /**
     * There is one container per operation. Each is disposed and replaced when its operation
     * starts again, and release disposes all three.
     */
    public io.reactivex.disposables.CompositeDisposable userListSubscription;
    public io.reactivex.disposables.CompositeDisposable unbindSubscription;
    public io.reactivex.disposables.CompositeDisposable inviteSubscription;

    public RobotMemberPresenter(UserRobot robot) {
        this.robot = robot;
    }

    @Override
    public void release() {
        disposeUserListSubscription();
        disposeUnbindSubscription();
        disposeInviteSubscription();
    }

    public void disposeInviteSubscription() {
        if (inviteSubscription != null) {
            inviteSubscription.dispose();
            inviteSubscription = null;
        }
    }

    public void disposeUserListSubscription() {
        if (userListSubscription != null) {
            userListSubscription.dispose();
            userListSubscription = null;
        }
    }

    public void disposeUnbindSubscription() {
        if (unbindSubscription != null) {
            unbindSubscription.dispose();
            unbindSubscription = null;
        }
    }

    public String unbindConfirmMessage(RobotUser user) {
        // A null username becomes empty text and the mobile is masked, so the message reads the
        // name followed by the masked number, then the robot's name.
        return String.format("【%s%s】账号将从设备解绑，该账号将无法收到【%s】的任何数据信息，确定解绑吗？",
                TextFormatUtils.nullToEmpty(user.getUsername()),
                TextFormatUtils.maskPhoneNumber(user.getMobile()),
                robot.getName()
        );
    }

    public UserInfo getCurrentUser() {
        return UserManager.getInstance().getUserInfo();
    }

    public final String getCurrentMobile() {
        UserInfo user = getCurrentUser();
        // This is null when UserManager has no user info, in which case the self-invite check in
        // inviteMember cannot match.
        return user != null ? user.getMobile() : null;
    }

    public void inviteMember(String mobile) {
        // Two local checks run before any request: the number must pass isPhoneNumber, and it must
        // not equal the signed-in user's own mobile.
        if (!TextFormatUtils.isPhoneNumber(mobile)) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        if (mobile.equals(getCurrentMobile())) {
            view.showToast("请输入被邀请人手机号");
            return;
        }

        // Starting a new invite disposes only the previous invite container; list and unbind
        // requests are left untouched.
        disposeInviteSubscription();
        inviteSubscription = new io.reactivex.disposables.CompositeDisposable();
        RobotInviteMemberReq request = RobotInviteMemberReq.builder()
                .robotSn(robot.getSn())
                .invitePhone(mobile)
                .build();
        ServiceInvoke.<Resp<RobotInviteMemberResp>>create()
                .setObservable(MainApiHolder.getMainApi().inviteRobotMember(request))
                .setDisposable(inviteSubscription)
                .setCallback(new InviteCallback(mobile))
                .execute();
    }

    public class InviteCallback implements ResultCallback<Resp<RobotInviteMemberResp>> {

        /**
         * Holds the invited number, which is handed back together with the response in
         * onInviteSucceeded.
         */
        public String phone;

        public InviteCallback(String phone) {
            this.phone = phone;
        }

        @Override
        public void onStart() {
            view.showLoadingDialog("");
        }

        /**
         * A network error only closes the dialog and shows no message, unlike a response that
         * reports failure, which is shown as a toast.
         */
        @Override
        public void onError(String e) {
            view.dismissLoadingDialog();
        }

        @Override
        public void onComplete() {
            // no-op
        }

        @Override
        public void onSuccess(Resp<RobotInviteMemberResp> result) {
            view.dismissLoadingDialog();
            if (!result.isSuccess()) {
                view.showToast(result.getMessage());
                return;
            }
            view.onInviteSucceeded(result.getData(), phone);
        }

    }

    public void loadMembers() {
        disposeUserListSubscription();
        userListSubscription = new io.reactivex.disposables.CompositeDisposable();
        RobotUserReq request = RobotUserReq.builder().robotSn(robot.getSn()).build();
        ServiceInvoke.<Resp<RobotUserResp>>create()
                .setObservable(MainApiHolder.getMainApi().queryRobotUsers(request))
                .setDisposable(userListSubscription)
                .setCallback(new UserListCallback())
                .execute();
    }

    public void setView(MemberView view) {
        this.view = view;
    }

    /**
     * The retry action reloads the whole member list.
     */
    public void retryLoad(String message) {
        view.showErrorWithRetry(message, new Runnable() {
            @Override
            public void run() {
                loadMembers();
            }
        });
    }

    public void unbindMember(RobotUser user) {
        disposeUnbindSubscription();
        unbindSubscription = new io.reactivex.disposables.CompositeDisposable();
        // The server identifies the member by its userId. The whole RobotUser is kept in the
        // callback so that it can be removed locally on success.
        UnbindMemberReq request = UnbindMemberReq.builder()
                .robotSn(robot.getSn())
                .memberId(user.getUserId())
                .build();
        ServiceInvoke.<Resp<RobotInviteMemberResp>>create()
                .setObservable(MainApiHolder.getMainApi().unbindMember(request))
                .setDisposable(unbindSubscription)
                .setCallback(new UnbindCallback(user))
                .execute();
    }

    public class UnbindCallback implements ResultCallback<Resp<RobotInviteMemberResp>> {

        public RobotUser user;

        public UnbindCallback(RobotUser user) {
            this.user = user;
        }

        @Override
        public void onStart() {
            view.showLoadingDialog("");
        }

        @Override
        public void onError(String e) {
            view.dismissLoadingDialog();
        }

        @Override
        public void onComplete() {
            // no-op
        }

        @Override
        public void onSuccess(Resp<RobotInviteMemberResp> result) {
            view.dismissLoadingDialog();
            if (!result.isSuccess()) {
                view.showToast(result.getMessage());
                return;
            }

            // Once the server confirms, the entry is removed with List.remove, which drops the
            // first element equal to the stored RobotUser, so the view updates without a reload.
            view.showToast("解绑成功");

            // 移除用户
            members.remove(user);
            // 通知刷新界面
            view.onMembersUpdated(members);
        }
    }

    private class UserListCallback implements ResultCallback<Resp<RobotUserResp>> {

        @Override
        public void onStart() {
            // no-op
        }

        @Override
        public void onError(String e) {
            // Transport errors show the retryable error state. A response that reports failure,
            // handled below, only shows a toast and keeps the current list.
            retryLoad(e);
        }

        @Override
        public void onComplete() {
            // no-op
        }

        @Override
        public void onSuccess(Resp<RobotUserResp> result) {
            if (!result.isSuccess()) {
                view.showToast(result.getMessage());
                return;
            }
            // The list is cleared only once a successful response arrives, so a failed load leaves
            // the previous members in place.
            members.clear();
            if (result.getData().getUsers() != null) {
                for (RobotUser user : result.getData().getUsers()) {
                    // 过滤设备管理员
                    if (!user.getUserId().equals(robot.getAdminId())) {
                        members.add(user);
                    }
                }
            }
            // 通知刷新界面
            view.onMembersUpdated(members);
        }

    }

    public interface MemberView {

        void showLoading(String message);

        void hideStatus();

        void showErrorWithRetry(String message, Runnable runnable);

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);

        void onInviteSucceeded(RobotInviteMemberResp result, String phone);

        void onMembersUpdated(List<RobotUser> users);
    }

}
