/*
 * Edits one robot's list of hobby tag names and saves it to the server. tagNames is the working
 * list, seeded from the robot's child info along with an untouched originalTagNames copy; submit
 * compares the two and sends an edit request only when they differ. The full tag catalogue,
 * selectedHobbyTags, comes from the shared CalteLioManager, which this presenter listens to from
 * construction until onDestroy. Adding a custom tag goes to the manager first, and its onTagAdded
 * callback then puts the name into tagNames.
 */
package app.robot.hobby;

import app.user.RobotEditListener;
import app.user.UserManager;

import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.biz.http.dto.RobotEditReq;
import com.pellero.palmesh.biz.model.ChildInfo;
import com.pellero.palmesh.biz.model.UserRobot;

import handler.MainThreadHandler;

import caltelio.CalteLioListener;
import caltelio.CalteLioManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import base.BasePresenter;
import base.BaseView;

public class RobotHobbyPresenter implements BasePresenter, CalteLioListener {
    /**
     * Replaced as a whole on each onTagsLoaded or onTagAdded; the view only receives copies.
     */
    public final List<CalteLio> selectedHobbyTags = new ArrayList<>();
    public List<String> tagNames;
    public List<String> originalTagNames;
    public UserRobot robot;
    public HobbyView view;

    /**
     * The presenter registers with the singleton manager here, so onDestroy must run or the
     * manager keeps a reference to it.
     */
    public RobotHobbyPresenter(UserRobot robot) {
        this.robot = robot;
        originalTagNames = new ArrayList<>();
        tagNames = new ArrayList<>();
        if(robot.getChild().getHobbyTags() != null) {
            originalTagNames.addAll(robot.getChild().getHobbyTags());
        }
        tagNames.addAll(originalTagNames);
        CalteLioManager.getInstance().addListener(this);
    }

    @Override
    public void onAddTagStart() {
        // showProgress pairs with dismissLoading in the add-tag callbacks, while showLoading in
        // onLoadStart pairs with hideLoading in the load callbacks.
        view.showProgress("");
    }

    @Override
    public void onDestroy() {
        CalteLioManager.getInstance().removeListener(this);
    }

    @Override
    public void onAddTagFailed(String message) {
        view.dismissLoading();
        view.showToast(message);
    }

    @Override
    public void onLoadFailed(String message) {
        view.hideLoading();
        view.showToast(message);
    }

    @Override
    public void onTagsLoaded(List<CalteLio> hobbyTags) {
        view.hideLoading();
        selectedHobbyTags.clear();
        selectedHobbyTags.addAll(hobbyTags);
        view.onHobbyTagsUpdated(selectedHobbyTags);
    }

    @Override
    public void onTagAdded(List<CalteLio> hobbyTags, String tag) {
        view.dismissLoading();
        selectedHobbyTags.clear();
        selectedHobbyTags.addAll(hobbyTags);
        view.onHobbyTagsUpdated(selectedHobbyTags);

        // The new tag returned by the manager is also selected, unless tagNames already holds it.
        addTag(tag);
    }

    @Override
    public void onLoadStart() {
        view.showLoading("正在请求...");
    }

    public void addCustomTag(String tag) {
        // Length is counted in chars, so nine characters of any kind are refused; a null tag
        // passes this check and reaches the manager.
        if(tag != null && tag.length() > 8) {
            view.showToast("自定义标签最多允许输入8个汉字");
            return;
        }
        if(CalteLioManager.getInstance().hasTag(robot.getSn(), tag)) {
            view.showToast("标签已存在");
            return;
        }

        CalteLioManager.getInstance().addTag(robot.getSn(), tag);
    }

    public void addTag(String tag) {
        // Keeps tagNames free of duplicates, which submit's size comparison relies on.
        if(tagNames.contains(tag)) {
            return;
        }
        tagNames.add(tag);
        // Posted to the main thread so the view refreshes correctly when this is reached from a
        // manager callback.
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                view.onTagNamesUpdated(getTagNames());
                view.onHobbyTagsUpdated(getSelectedTags());
            }
        });
    }

    /**
     * Returns a copy so the view cannot change the working list.
     */
    public final List<String> getTagNames() {
        return new ArrayList<>(tagNames);
    }

    public List<CalteLio> getSelectedTags() {
        return new ArrayList<>(selectedHobbyTags);
    }

    public boolean containsTag(String tag) {
        return tagNames.contains(tag);
    }

    public void save() {
        view.onTagNamesUpdated(getTagNames());
        // The reloaded catalogue arrives in onTagsLoaded.
        CalteLioManager.getInstance().loadTags(robot.getSn());
    }

    public void removeTag(String tag) {
        // Removes the first equal entry; an absent tag changes nothing, yet the view is still
        // refreshed.
        tagNames.remove(tag);
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                view.onTagNamesUpdated(getTagNames());
                view.onHobbyTagsUpdated(getSelectedTags());
            }
        });
    }

    public void submit() {
        if(CollectionUtils.isEmpty(tagNames)) {
            view.showToast("请先选择兴趣标签");
            return;
        }
        // Unchanged means same size and no name outside the original: original [a, b] and current
        // [b, a] skip the request, while [a, b] to [a, c] leaves diffs [c] and submits.
        boolean sameSize = originalTagNames.size() == tagNames.size();
        List<String> diffs = new ArrayList<>(tagNames);
        diffs.removeAll(originalTagNames);
        // 标签未变化时无需提交
        if(CollectionUtils.isEmpty(diffs) && sameSize) {
            view.onSaveSuccess();
            return;
        }
        ChildInfo childInfo = ChildInfo.builder()
                .hobbyTags(tagNames).build();
        RobotEditReq req = RobotEditReq.builder()
                .robotSn(robot.getSn())
                .child(childInfo).build();
        // On success the updated robot is broadcast as a RobotUpdateEvent before the view is told
        // the save succeeded.
        UserManager.getInstance().editRobot(req, new RobotEditListener() {
            @Override
            public void onError(String s) {
                view.dismissLoading();
                view.showToast(s);
            }

            @Override
            public void onStart() {
                view.showProgress("");
            }

            @Override
            public void onRobotUpdated(UserRobot userRobot) {
                view.dismissLoading();
                postUpdateEvent(userRobot);
                view.onSaveSuccess();
            }
        });
    }

    public void postUpdateEvent(UserRobot robot) {
        RobotUpdateEvent event = RobotUpdateEvent.builder()
                .object(robot)
                .build();
        EventBus.getDefault().post(event);
    }

    public void setView(HobbyView view) {
        this.view = view;
    }

    public interface HobbyView extends BaseView{
        void onTagNamesUpdated(List<String> tags);

        void onHobbyTagsUpdated(List<CalteLio> selectedHobbyTags);

        void onSaveSuccess();
    }
}
