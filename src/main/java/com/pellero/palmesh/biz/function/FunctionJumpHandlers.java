/*
 * Holds the handlers that FunctionJumpRegistry maps action keys to. Most of them open one screen
 * through ActivityRouter and hand over the jump context's Bundle as extras, so the screen gets,
 * for example, the robot that FunctionJumpContext.create put there. MoreJump opens its screen with
 * a plain Intent. UnbindDollJump asks for confirmation and then unbinds the robot through
 * UserManager. NotImplementedJump is the registry's fallback and only shows a toast. None of the
 * handlers reads the action argument; when called from the registry, ctx is the same Context the
 * jump context holds.
 */
package com.pellero.palmesh.biz.function;

import android.content.Context;
import android.content.Intent;

import com.pellero.palmesh.activity.doll.child.edit.ChildInfoEditActivity;
import com.pellero.palmesh.activity.doll.dialogue.DialogueActivity;
import com.pellero.palmesh.activity.doll.function.DollFunctionSetActivity;
import com.pellero.palmesh.activity.doll.game.GameResourceActivity;
import com.pellero.palmesh.activity.doll.member.manager.MemberManageActivity;
import com.pellero.palmesh.activity.doll.netconfig.NetConfigActivity;
import com.pellero.palmesh.activity.doll.netconfig.WifiSetActivity;
import com.pellero.palmesh.activity.doll.recentplay.RecentPlayActivity;
import com.pellero.palmesh.activity.doll.report.EvvaRiaActivity;
import com.pellero.palmesh.activity.doll.set.info.RobotInfoActivity;
import com.pellero.palmesh.activity.doll.set.shutdown.ShutDownConfigActivity;
import com.pellero.palmesh.activity.doll.set.sleep.DollSleepSetActivity;
import com.pellero.palmesh.activity.doll.set.upgrade.DollUpgradeActivity;
import com.pellero.palmesh.activity.doll.set.wakeup.DollWakeUpSetActivity;
import com.pellero.palmesh.activity.doll.storage.LocalStorageActivity;
import com.pellero.palmesh.activity.doll.story.album.StoryAlbumListActivity;
import com.pellero.palmesh.activity.doll.userecord.UseRecordActivity;
import com.pellero.palmesh.activity.passchat.activity.PassChatActivity;
import com.pellero.palmesh.biz.http.constants.UserRoleType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.ToastUtils;

import app.user.ActionListener;
import app.user.UserManager;
import dialog.LoadingDialog;
import handler.FunctionJumpHandler;
import router.ActivityRouter;

/**
 * 处理器
 **/
public class FunctionJumpHandlers {

    /**
     * 增加孩子信息
     */
    public static class ChildInfoEditJump implements FunctionJumpHandler {
        /**
         * Action "child_info": opens ChildInfoEditActivity with the context's Bundle as extras, so
         * it receives whatever the caller put there, such as the robot.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, ChildInfoEditActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }

    /**
     * 升级
     */
    public static class UpgradeJump implements FunctionJumpHandler {
        /**
         * Action "firmware_upgrade": opens DollUpgradeActivity and forwards the same Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, DollUpgradeActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }


    /**
     * 成长报告
     */
    public static class EvvaRiaJump implements FunctionJumpHandler {
        /**
         * Action "grow_report": opens EvvaRiaActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, EvvaRiaActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }


    /**
     * 亲子共读
     */
    public static class GameResourceJump implements FunctionJumpHandler {
        /**
         * Action "map_book": opens GameResourceActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, GameResourceActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }


    /**
     * wifi设置
     */
    public static class WifiSetJump implements FunctionJumpHandler {
        /**
         * Action "wifi_set": opens WifiSetActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, WifiSetActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }


    /**
     * 关机设置
     */
    public static class ShutDownConfigJump implements FunctionJumpHandler {
        /**
         * Action "shut_down": opens ShutDownConfigActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, ShutDownConfigActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();

        }
    }

    /**
     * 使用记录
     */
    public static class UseRecordJump implements FunctionJumpHandler {
        /**
         * Action "use_record": opens UseRecordActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, UseRecordActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();

        }
    }

    /**
     * 机器人信息
     */
    public static class RobotInfoJump implements FunctionJumpHandler {
        /**
         * Action "doll_info": opens RobotInfoActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, RobotInfoActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();

        }
    }

    /**
     * 通过聊天
     */
    public static class PassChatJump implements FunctionJumpHandler {
        /**
         * Action "pass_chat": opens PassChatActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, PassChatActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();

        }
    }

    /**
     * 对话
     */
    public static class DialogueJump implements FunctionJumpHandler {
        /**
         * Action "dialogue": opens DialogueActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, DialogueActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();

        }
    }



    /**
     * 最近播放
     */
    public static class RecentPlayJump implements FunctionJumpHandler {
        /**
         * Action "recent_play": opens RecentPlayActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, RecentPlayActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }

    /**
     * 听故事
     */
    public static class StoryAlbumJump implements FunctionJumpHandler {
        /**
         * Action "listen_story": opens StoryAlbumListActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, StoryAlbumListActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }

    /**
     * 离线故事
     */
    public static class LocalStorageJump implements FunctionJumpHandler {
        /**
         * Action "local_storage": opens LocalStorageActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, LocalStorageActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }

    /**
     * 绑定亲友
     */
    public static class MemberManageJump implements FunctionJumpHandler {
        /**
         * Action "bind_member": opens MemberManageActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, MemberManageActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();

        }
    }


    /**
     * 更多功能
     */
    public static class MoreJump implements FunctionJumpHandler {
        /**
         * Action "more": builds the Intent for DollFunctionSetActivity directly instead of going
         * through ActivityRouter.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            Intent intent = new Intent(ctx, DollFunctionSetActivity.class);
            // Extras are added only when a Bundle exists, so a context made with just a Context,
            // for example through FunctionJumpContext(Context), still opens the screen.
            if (jumpContext.getBundle() != null) {
                intent.putExtras(jumpContext.getBundle());
            }
            ctx.startActivity(intent);
        }
    }

    /**
     * 机器人睡眠设置
     */
    public static class SleepSetJump implements FunctionJumpHandler {
        /**
         * Action "sleep_set": opens DollSleepSetActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, DollSleepSetActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }

    /**
     * 机器人唤醒设置
     */
    public static class WakeUpSetJump implements FunctionJumpHandler {
        /**
         * Action "wake_up": opens DollWakeUpSetActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, DollWakeUpSetActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }

    /**
     * 入网配置
     */
    public static class NetConfigJump implements FunctionJumpHandler {
        /**
         * Action "add_doll": opens NetConfigActivity with the context's Bundle.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {

            ActivityRouter.with(ctx, NetConfigActivity.class)
                    .extras(jumpContext.getBundle())
                    .start();
        }
    }

    /**
     * 解绑播播机
     */
    public static class UnbindDollJump implements FunctionJumpHandler {

        /**
         * Action "unbind_doll": needs a Bundle holding a UserRobot under "robot", as
         * FunctionJumpContext.create builds it. If the Bundle is missing, getBundle() is null; if
         * the robot is missing, the cast yields null. Either way the lookup or getUserRole()
         * throws a NullPointerException.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {
            UserRobot userRobot = (UserRobot) jumpContext.getBundle().getSerializable("robot");
            // The confirmation text depends on the role. For UserRoleType.AMDIN it warns that all
            // user data is cleared and the device returns to factory settings; for any other role
            // it warns that this account stops receiving the device's data. unbind runs from the
            // Runnable handed to showConfirm.
            DialogUtils.showConfirm(ctx, userRobot.getUserRole() == UserRoleType.AMDIN
                    ? String.format("解绑【%s】设备，将清除全部的用户数据，播播机将恢复出厂设置，确定解绑吗？", userRobot.getName())
                    : String.format("解绑【%s】设备，该账号将不再收到该播播机的任何数据信息，确定解绑吗？", userRobot.getName()), new Runnable() {
                @Override
                public void run() {
                    unbind(jumpContext, ctx);
                }
            });


        }


        /**
         * Reads the robot from the Bundle again and asks UserManager to unbind it by its getSn()
         * value. Results come back through the ActionListener, which shows or dismisses the
         * loading dialog and shows toasts.
         */
        public void unbind(FunctionJumpContext jumpContext, Context ctx) {
            final LoadingDialog loading = new LoadingDialog(ctx);

            UserRobot robot = (UserRobot) jumpContext.getBundle().getSerializable("robot");
            UserManager.getInstance().unbindRobot(robot.getSn(), new ActionListener() {
                @Override
                public void onError(String s) {
                    // On error the dialog is dismissed and the message text from the listener is
                    // shown as a toast.
                    loading.dismiss();
                    ToastUtils.showToast(ctx, s);

                }

                @Override
                public void onStart() {
                    loading.dismiss();
                    ToastUtils.showToast(ctx, "解绑成功");
                    // The Callback is optional, so it is invoked only when the caller attached
                    // one, for example through callback(...).
                    if (jumpContext.getCallback() != null) {
                        jumpContext.getCallback().onComplete();
                    }
                }

                @Override
                public void onFinish() {
                    loading.show();
                }
            });

        }
    }

    /**
     * 功能未实现
     */
    public static class NotImplementedJump implements FunctionJumpHandler {

        /**
         * Fallback for actions with no registered handler. It toasts through
         * jumpContext.getContext(), which is the same object as ctx when called from
         * FunctionJumpRegistry.dispatch.
         */
        @Override
        public void handle(String action, FunctionJumpContext jumpContext, Context ctx) {
            ToastUtils.showToast(jumpContext.getContext(), "功能未实现");
        }
    }

}
