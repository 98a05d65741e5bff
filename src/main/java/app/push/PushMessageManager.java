/*
 * Routes push messages from the TIMPush service into app screens. registerPush, also run on each
 * login event, registers a local broadcast receiver for offline pushes and then the service; on
 * success it fetches the registration id and only then attaches the listener that turns foreground
 * pushes into in-app pop notifications. Offline pushes reach handlePushMessage, which picks a cold
 * start through SplashActivity, a hand-off to TabBarFrameActivity, or direct handling based on how
 * many activities are open, while pop-notification clicks go straight to handleInnerPush.
 * handleInnerPush parses the ext JSON and dispatches on its type to chat, upgrade, web or report
 * screens, each handler parsing a nested ext string further.
 */
package app.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.pellero.palmesh.activity.doll.report.EvvaRiaActivity;
import com.pellero.palmesh.activity.doll.set.upgrade.DollUpgradeActivity;
import com.pellero.palmesh.activity.passchat.activity.PassChatActivity;
import com.pellero.palmesh.activity.splash.SplashActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.activity.web.CommonWebActivity;
import com.pellero.palmesh.activity.web.biz.DataPrepareType;
import com.pellero.palmesh.activity.web.model.JsActivityPageParam;
import com.pellero.palmesh.biz.eventbus.LogoutEvent;
import com.pellero.palmesh.biz.eventbus.UserLoginEvent;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.push.ext.PushMessageExt;
import com.pellero.palmesh.biz.push.ext.PushMessageType;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.JsonUtils;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.kongzue.dialogx.dialogs.PopNotification;

import app.user.UserManager;

import logging.Logger;

import app.config.AppConfig;
import app.application.ApplicationHolder;
import lifecycle.ActivityStack;
import router.ActivityRouter;

public class PushMessageManager {
    public volatile static PushMessageManager instance;
    public OfflinePushReceiver receiver;
    /**
     * Held so addPushListener can remove the previous listener before adding a new one.
     */
    private TIMPushListener pushListener;

    public PushMessageManager() {
        // Registering on construction is what lets onUserLogin and onUserLogout receive EventBus
        // events.
        EventBus.getDefault().register(this);
    }

    public static PushMessageManager getInstance() {
        if (instance == null) {
            instance = new PushMessageManager();
        }
        return instance;
    }

    public void handlePushMessage(Context context, String ext) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // With no activity on the stack, the context passed in is used instead, such as the
        // receiver's context.
        Context ctx = topActivity == null ? context: topActivity;

        Logger.log("handlePushMessage activity count:%d, top activity:%s", ActivityStack.getInstance().getActivityCount(), ctx.getClass());

        // With nothing open, the splash screen starts in a fresh task and receives ext;
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-activity context.
        if (ActivityStack.getInstance().getActivityCount() == 0) {
            ActivityRouter.with(ctx, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putString("ext", ext)
                    .start();
        } else if (ActivityStack.getInstance().getActivityCount() == 1) {
            // When the only open activity is the splash screen, ext is forwarded to
            // TabBarFrameActivity instead of being handled here; any other single activity is
            // handled in place.
            if (topActivity instanceof SplashActivity) {
                ActivityRouter.with(ctx, TabBarFrameActivity.class)
                        .putString("ext", ext)
                        .start();
            } else {
                handleInnerPush(ctx, ext);
            }
        } else {
            handleInnerPush(ctx, ext);
        }
    }

    /**
     * A null ext or a serial number matching no robot ends quietly; otherwise the robot becomes
     * the selected one before the report page opens with that day.
     */
    public final void handleDayReport(Context context, PushMessageExt.DayEvvaRiaExt evvaRiaExt) {
        if (evvaRiaExt == null) {
            return;
        }

        UserRobot robot = UserManager.getInstance().getRobotBySn(evvaRiaExt.getRobotSn());
        if (robot == null) {
            return;
        }

        UserManager.getInstance().switchRobot(robot);

        ActivityRouter.with(context, EvvaRiaActivity.class)
                .putExtra("robot", robot)
                .putString("day", evvaRiaExt.getDay())
                .start();
    }

    /**
     * Same flow as handleDayReport, but the year-week value is sent under the same "day" key.
     */
    public final void handleWeekReport(Context context, PushMessageExt.WeekEvvaRiaExt evvaRiaExt) {
        if (evvaRiaExt == null) {
            return;
        }

        UserRobot robot = UserManager.getInstance().getRobotBySn(evvaRiaExt.getRobotSn());
        if (robot == null) {
            return;
        }

        UserManager.getInstance().switchRobot(robot);

        ActivityRouter.with(context, EvvaRiaActivity.class)
                .putExtra("robot", robot)
                .putString("day", evvaRiaExt.getYearWeek())
                .start();
    }

    /**
     * H5 opens the web page only for a non-empty URL; ACTIVITY always opens it with a page param
     * built from the activity id; any other type does nothing.
     */
    public final void handleOperateMessage(Context context, PushMessageType messageType, PushMessageExt.OperateMessageExt messageExt) {
        if (messageExt == null) {
            return;
        }

        switch (messageType) {
            case H5:
                if (!TextFormatUtils.isEmpty(messageExt.getH5Url())) {
                    ActivityRouter.with(context, CommonWebActivity.class)
                            .putString("web_url", messageExt.getH5Url())
                            .start();
                }
                break;
            case ACTIVITY:
                JsActivityPageParam param = JsActivityPageParam.builder().id(messageExt.getActivityId()).build();

                ActivityRouter.with(context, CommonWebActivity.class)
                        .putExtra("data_prepare_type", DataPrepareType.ACTIVITY)
                        .putExtra("data_prepare_input", param)
                        .start();
                break;

            default:
                break;
        }
    }

    /**
     * A parse failure is logged and then treated the same as a null result.
     */
    public final void handleInnerPush(Context context, String ext) {
        PushMessageExt messageExt = null;
        try {
            messageExt = JsonUtils.fromJson(ext, PushMessageExt.class);
        } catch (Exception e) {
            Logger.log("innerHandlePushMessage error:%s", e);
        }

        if (messageExt == null) {
            Logger.log("innerHandlePushMessage empty message");
            return;
        }

        PushMessageType type = messageExt.getType();
        if (type == null) {
            Logger.log("innerHandlePushMessage unknown type");
            return;
        }

        switch (type) {
            case PASS_CHAT:
                // Returns without routing when the nested ext does not parse or its serial number
                // matches no robot.
                PushMessageExt.PassChatExt passChatExt = JsonUtils.fromJson(messageExt.getExt(), PushMessageExt.PassChatExt.class);
                if (passChatExt == null) {
                    return;
                }

                UserRobot robot = UserManager.getInstance().getRobotBySn(passChatExt.getRobotSn());
                if (robot == null) {
                    return;
                }

                Activity activity = ActivityStack.getInstance().getTopActivity();
                // Compares against the top activity rather than the given context; when the chat
                // page on top already shows the same robot, nothing is opened.
                if (activity instanceof PassChatActivity) {
                    PassChatActivity chatActivity = (PassChatActivity) activity;

                    // The chat page is reopened only when it shows another robot
                    if (!chatActivity.getRobot().getSn().equals(robot.getSn())) {
                        chatActivity.finish();

                        ActivityRouter.with(context, PassChatActivity.class)
                                .putExtra("robot", robot)
                                .start();
                    }
                } else {
                    ActivityRouter.with(context, PassChatActivity.class)
                            .putExtra("robot", robot)
                            .start();
                }
                break;

            case ROBOT_UPGRADE:
                // Uses the currently selected robot, not one named in the message, and opens
                // nothing when no robot is selected.
                UserRobot selectedRobot = UserManager.getInstance().getSelectedRobot();
                if (selectedRobot != null) {
                    ActivityRouter.with(context, DollUpgradeActivity.class)
                            .putExtra("robot", selectedRobot)
                            .start();
                }
                break;

            case ACTIVITY:
            case H5:
                // handleOperateMessage returns early on a null parse result, so a bad nested ext
                // opens nothing.
                PushMessageExt.OperateMessageExt operateMessageExt = JsonUtils.fromJson(messageExt.getExt(), PushMessageExt.OperateMessageExt.class);
                handleOperateMessage(context, messageExt.getType(), operateMessageExt);
                break;

            case DAY_GROW_REPORT:
                PushMessageExt.DayEvvaRiaExt dayEvvaRiaExt = JsonUtils.fromJson(messageExt.getExt(), PushMessageExt.DayEvvaRiaExt.class);
                handleDayReport(context, dayEvvaRiaExt);
                break;
            case WEEK_GROW_REPORT:
                PushMessageExt.WeekEvvaRiaExt weekEvvaRiaExt = JsonUtils.fromJson(messageExt.getExt(), PushMessageExt.WeekEvvaRiaExt.class);
                handleWeekReport(context, weekEvvaRiaExt);
                break;

            default:
                break;
        }


    }

    public void registerPush() {
        // Without a logged-in user nothing is registered, not even the local receiver.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        Logger.log("register push");
        // registerReceiver returns early when a receiver already exists, so repeated logins do not
        // add duplicates.
        registerReceiver();

        // Foreground messages are shown instead by showNotification, through the listener added
        // once the registration id is known.
        TIMPushManager.getInstance().disablePostNotificationInForeground(true);

        int appId = AppConfig.getInstance().getTimestamp();
        String appKey = AppConfig.getInstance().getSignKey();

        TIMPushManager.getInstance().registerPush(ApplicationHolder.getApplication(), appId, appKey, new TIMPushCallback() {
            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                Logger.log("registerPush onError:%d, errorMsg:%s, data:%s", errorCode, errorMsg, JsonUtils.toJson(data));
            }

            @Override
            public void onSuccess(Object data) {
                Logger.log("registerPush onSuccess:%s", JsonUtils.toJson(data));
                // Chains the next step: only after registration succeeds is the registration id
                // queried, and only after that is the listener attached.
                queryRegistrationId();
            }
        });
    }

    /**
     * Returning early keeps a single registration; LocalBroadcastManager delivers only broadcasts
     * sent within this app's process with the matching action.
     */
    public final void registerReceiver() {
        if (receiver != null) {
            return;
        }

        receiver = new OfflinePushReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tencent.TIMPush.BROADCAST_PUSH_RECEIVER");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ApplicationHolder.getApplication()).registerReceiver(receiver, filter);
    }

    public final void unregisterReceiver() {
        if (receiver == null) {
            return;
        }
        // Nulling afterwards lets registerReceiver register a new receiver later.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ApplicationHolder.getApplication()).unregisterReceiver(receiver);
        receiver = null;
    }

    public final void queryRegistrationId() {
        TIMPushManager.getInstance().getRegistrationID(new TIMPushCallback<String>() {
            @Override
            public void onError(int i, String s, String s1) {
                Logger.log("queryRegistrationID onError:%s", JsonUtils.toJson(s1));
            }

            @Override
            public void onSuccess(String s) {
                Logger.log("queryRegistrationID onSuccess:%s", s);

                // If the id query fails, no listener is attached and foreground pushes produce no
                // pop notification.
                addPushListener();
            }
        });
    }

    public void unregisterPush() {
        // Unregisters the local receiver before asking the service to unregister.
        unregisterReceiver();

        TIMPushManager.getInstance().unRegisterPush(new TIMPushCallback() {
            @Override
            public void onError(int i, String s, Object o) {
                super.onError(i, s, o);
                Logger.log("unregister onError:%d, errorMsg:%s, data:%s", i, s, JsonUtils.toJson(o));
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                Logger.log("unregister onSuccess:%s", JsonUtils.toJson(o));
            }
        });
    }

    public final void addPushListener() {
        TIMPushListener listener = new TIMPushListener() {
            @Override
            public void onRecvPushMessage(TIMPushMessage message) {
                super.onRecvPushMessage(message);
                Logger.log("onRecvPushMessage:%s", JsonUtils.toJson(message));

                showNotification(message);
            }

            @Override
            public void onRevokePushMessage(String msgId) {
                super.onRevokePushMessage(msgId);
                Logger.log("onRevokePushMessage:%s", msgId);
            }
        };

        // Removing the old listener first keeps one listener, so a message raises one pop
        // notification even after repeated registration.
        if (pushListener != null) {
            TIMPushManager.getInstance().removePushListener(pushListener);
        }
        pushListener = listener;
        TIMPushManager.getInstance().addPushListener(listener);
    }

    public final void showNotification(TIMPushMessage message) {
        // Messages without ext are not shown, since a click would have nothing to route.
        if (TextFormatUtils.isEmpty(message.getExt())) {
            return;
        }

        // Guards against handling the same notification click twice
        AtomicReference<Boolean> reference = new AtomicReference<>(false);

        // autoDismiss(10000L) closes the pop notification after 10 seconds if it is not clicked.
        PopNotification.show(message.getTitle(), message.getDesc())
                .autoDismiss(10000L)
                .setOnPopNotificationClickListener(new OnDialogButtonClickListener<PopNotification>() {
                    @Override
                    public boolean onClick(PopNotification dialog, View v) {
                        // The first click sets the flag, routes the ext using the top activity as
                        // context and dismisses; later clicks return true at once without routing
                        // again.
                        boolean clicked = reference.get();
                        if (clicked) {
                            return true;
                        }
                        Logger.log("onClick notification");

                        reference.set(true);
                        Activity topActivity = ActivityStack.getInstance().getTopActivity();
                        handleInnerPush(topActivity, message.getExt());

                        dialog.dismiss();

                        return false;
                    }
                })
                .show();
    }

    /**
     * Ignores broadcasts whose "ext" extra is empty, logs a null intent, and otherwise sends ext
     * to handlePushMessage with the receiver's context.
     */
    public class OfflinePushReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log("OfflinePushLocalReceiver onReceive:%s", intent);

            if (intent != null) {
                String ext = intent.getStringExtra("ext");
                if (TextFormatUtils.isEmpty(ext)) {
                    return;
                }
                Logger.log("ext:%s", ext);
                handlePushMessage(context, ext);
            } else {
                Logger.log("intent null");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(UserLoginEvent event) {
        Logger.log("PushMessageManager onUserLogin");
        registerPush();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(LogoutEvent event) {
        Logger.log("PushMessageManager onUserLogout");
    }
}
