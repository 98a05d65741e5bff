/*
 * Builds three lists of menu items (chat, help and debug-only account entries) and hands them to a
 * listener, followed by the current user info from UserManager. The constructor registers a robot
 * listener with UserManager, and destroy() removes it. RobotCallback holds the presenter weakly
 * and turns robot updates into the listener's onUserChanged() and onRobotsChanged() calls. The
 * remaining methods read from or trigger requests on UserManager directly.
 */
package app.function.menu;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import app.user.RobotListListener;
import app.user.UserManager;

import base.BasePresenter;

public class FunctionMenuPresenter implements BasePresenter {
    public interface Listener {
        void onMenusReady(List<FunctionItem> chatItems, List<FunctionItem> helpItems, List<FunctionItem> accountItems);
        void onUserChanged();
        void onRobotsChanged();
        void onUserInfo(UserInfo userInfo);
    }

    /**
     * This must be set before publish() or any notify call runs, because those methods call it
     * without a null check.
     */
    public Listener listener;

    /**
     * Created in the field initializer, so it exists before the constructor body registers it.
     */
    public RobotListListener robotCallback = new RobotCallback(this);

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The registration stays in place until destroy() is called.
     */
    public FunctionMenuPresenter() {
        UserManager.getInstance().addRobotListener(robotCallback);
    }

    @Override
    public void destroy() {
        UserManager.getInstance().removeRobotListener(robotCallback);
    }

    /**
     * The menus are delivered first and the user info second, both synchronously on the calling
     * thread.
     */
    public void publish() {
        List<FunctionItem> chatList = buildChatFunctions();
        List<FunctionItem> helpList = buildHelpFunctions();
        List<FunctionItem> accountList = buildAccountFunctions();

        listener.onMenusReady(chatList, helpList, accountList);

        listener.onUserInfo(UserManager.getInstance().getUserInfo());
    }

    /**
     * Holds four fixed items, and the list order is the order in which they are added.
     */
    public final List<FunctionItem> buildChatFunctions() {
        List<FunctionItem> chatList = new ArrayList<>();

        {
            FunctionItem item = FunctionItem.builder().key("recent_play").icon(R.mipmap.ic_func_recent_play).title("最近播放").build();
            chatList.add(item);
        }
        {
            FunctionItem item = FunctionItem.builder().key("dialogue").icon(R.mipmap.ic_func_dialogue_record).title("对话记录").build();
            chatList.add(item);
        }
        {
            FunctionItem item = FunctionItem.builder().key("pass_chat").icon(R.mipmap.ic_func_ai_create).title("传话筒").build();
            chatList.add(item);
        }
        {
            FunctionItem item = FunctionItem.builder().key("grow_report").icon(R.mipmap.ic_func_grow_report).title("成长报告").build();
            chatList.add(item);
        }

        return chatList;
    }

    /**
     * Holds five fixed items. The keys are kept exactly as written.
     */
    public final List<FunctionItem> buildHelpFunctions() {
        List<FunctionItem> helpList = new ArrayList<>();

        {
            FunctionItem item = FunctionItem.builder().key("qustion").icon(R.mipmap.ic_common_question).title("常见问题").build();
            helpList.add(item);
        }
        {
            FunctionItem item = FunctionItem.builder().key("description").icon(R.mipmap.ic_product_desc).title("产品说明").build();
            helpList.add(item);
        }
        {
            FunctionItem item = FunctionItem.builder().key("advise").icon(R.mipmap.ic_advise).title("意见反馈").build();
            helpList.add(item);
        }
        {
            FunctionItem item = FunctionItem.builder().key("contact").icon(R.mipmap.ic_contact_service).title("联系客服").build();
            helpList.add(item);
        }
        {
            FunctionItem item = FunctionItem.builder().key("about").icon(R.mipmap.ic_about).title("关于APP").build();
            helpList.add(item);
        }

        return helpList;
    }

    /**
     * Outside debug mode this returns an empty list, not null, so the listener always gets three
     * lists.
     */
    public final List<FunctionItem> buildAccountFunctions() {
        List<FunctionItem> accountList = new ArrayList<>();

        if (AppUtils.isDebugMode()) {
            accountList.add(FunctionItem.builder().key("logout").icon(R.mipmap.ic_common_question).title("退出登录").build());
            accountList.add(FunctionItem.builder().key("device_monitor").icon(R.mipmap.ic_common_question).title("模拟设备端").build());
            accountList.add(FunctionItem.builder().key("add_device_monitor").icon(R.mipmap.ic_common_question).title("语音交互demo").build());
            accountList.add(FunctionItem.builder().key("debug_device_light").icon(R.mipmap.ic_common_question).title("调试灯效").build());
            accountList.add(FunctionItem.builder().key("debug_env").icon(R.mipmap.ic_common_question).title("环境修改").build());
        }

        return accountList;
    }

    public final void notifyUserChanged() {
        listener.onUserChanged();
    }

    public final void notifyRobotsChanged() {
        listener.onRobotsChanged();
    }

    public UserInfo getUserInfo() {
        return UserManager.getInstance().getUserInfo();
    }

    public UserRobot getRobot() {
        return UserManager.getInstance().getSelectedRobot();
    }

    /**
     * Returns true both when the robot list is null and when it is empty.
     */
    public boolean hasNoRobots() {
        return CollectionUtils.isEmpty(UserManager.getInstance().getRobots());
    }

    /**
     * Only starts the request. The outcome comes back through RobotCallback.
     */
    public void refreshRobots() {
        UserManager.getInstance().requestRobotBindInfo();
    }

    /**
     * Holds the presenter through a weak reference, so the registration with UserManager does not
     * keep the presenter reachable.
     */
    public static class RobotCallback implements RobotListListener {
        public WeakReference<FunctionMenuPresenter> owner;

        public RobotCallback(FunctionMenuPresenter owner) {
            this.owner = new WeakReference<>(owner);
        }

        /**
         * Start and error events are ignored, and only updates and completion reach the presenter.
         */
        @Override
        public void onStart() {

        }

        @Override
        public void onRobotsUpdated(List<UserRobot> list, UserRobot userRobot, boolean bear) {
            if (owner.get() != null) {
                owner.get().notifyUserChanged();
            }
        }

        @Override
        public void onFinish() {
            if (owner.get() != null) {
                owner.get().notifyRobotsChanged();
            }
        }

        @Override
        public void onError(String message) {

        }
    }
}
