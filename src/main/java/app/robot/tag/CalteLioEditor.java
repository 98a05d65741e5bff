/*
 * Presenter for editing a robot's hobby tags and child details, relaying tag-manager callbacks to
 * an EditorView as loading dialogs, toasts and tag-list updates. saveCustomTag validates input and
 * asks the manager to add a tag only when it is new. submitChild validates the child form, then
 * sends an edit request through UserManager with a weakly held callback. addSelectedTag and
 * removeSelectedTag keep a local selection set.
 */
package app.robot.tag;

import app.user.RobotEditListener;
import app.user.UserManager;
import com.pellero.palmesh.activity.doll.child.init.model.SubmitChildInfo;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.biz.http.data.CalteLioType;
import com.pellero.palmesh.biz.http.dto.RobotEditReq;
import com.pellero.palmesh.biz.model.ChildInfo;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.TextFormatUtils;

import caltelio.CalteLioListener;
import caltelio.CalteLioManager;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import base.BasePresenter;

/**
 * Presenter for a robot's hobby tags and child info. It registers with CalteLioManager on
 * construction and stays registered until detach is called. setView must run before any callback,
 * because the callbacks use view without a null check.
 */
public class CalteLioEditor implements CalteLioListener, BasePresenter {

    /**
     * These are the tags the user has selected. Adding the same tag twice keeps one entry, as
     * judged by CalteLio equals and hashCode.
     */
    public Set<CalteLio> tags = new HashSet<>();

    /**
     * Supplies the sn for every manager call, the bindId for the edit request and the relation for
     * getRelationType.
     */
    public UserRobot robot;

    /**
     * Stays null until setView runs.
     */
    public EditorView view;

    public CalteLioEditor(UserRobot robot) {
        this.robot = robot;
        CalteLioManager.getInstance().addListener(this);
    }

    @Override
    public void onAddTagStart() {
        // The loading dialog shown here is dismissed in onTagAdded or onAddTagFailed.
        view.showLoadingDialog("");
    }

    @Override
    public void detach() {
        CalteLioManager.getInstance().removeListener(this);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onAddTagFailed(String message) {
        view.dismissLoadingDialog();
        view.showToast(message);
    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onTagsLoaded(List<CalteLio> tags) {
        view.setTagList(tags);
    }

    @Override
    public void onTagAdded(List<CalteLio> tags, String inputTag) {
        view.dismissLoadingDialog();
        view.setTagList(tags);
        // After the list is refreshed, the typed text is also handed to the view as a separate
        // CUSTOM tag.
        view.addTag(CalteLio
                .builder()
                .tag(inputTag)
                .type(CalteLioType.CUSTOM)
                .build());
    }

    public void saveCustomTag(String tag) {
        //自定义标签限制8个汉字
        if (tag != null && tag.length() > 8) {
            // length() counts UTF-16 units, so any nine characters, Chinese or Latin, fail. A null
            // tag skips this check and goes on to hasTag.
            view.showToast("自定义标签最多允许输入8个汉字");
        } else {
            // addTag is called only when the manager reports no existing tag with this text for
            // this robot's sn.
            if (CalteLioManager.getInstance().hasTag(robot.getSn(), tag)) {
                view.showToast("标签已存在");
            } else {
                CalteLioManager.getInstance().addTag(robot.getSn(), tag);
            }
        }
    }

    public void addSelectedTag(CalteLio tag) {
        tags.add(tag);
    }

    public void removeSelectedTag(CalteLio tag) {
        // Removing a tag that is not in the set does nothing.
        tags.remove(tag);
    }

    public void submitChild(SubmitChildInfo submitChild) {
        // Checks run in order and stop at the first failure with one toast: both names empty, then
        // the getName length, then the getBigName length, then a missing birthday. A form with
        // only a big name passes the first check.
        if (TextFormatUtils.isEmpty(submitChild.getName())
                && TextFormatUtils.isEmpty(submitChild.getBigName())) {
            view.showToast("请填写孩子大名或小名，播播机才能用亲切的称呼陪伴孩子哦。");
            return;
        }
        // The toast shows only when isEmptyOrShort is false, so an empty name passes here.
        if (!TextFormatUtils.isEmptyOrShort(submitChild.getName())) {
            view.showToast("小名最多允许输入10个中英文字符");
            return;
        }
        if (!TextFormatUtils.isEmptyOrShort(submitChild.getBigName())) {
            view.showToast("大名最多允许输入10个中英文字符");
            return;
        }
        if (TextFormatUtils.isEmpty(submitChild.getBirthday())) {
            view.showToast("请填写孩子生日，用于匹配对应年龄的故事内容哦。");
            return;
        }
        // hobbyTags come from submitChild, not from the tags set kept by this presenter.
        ChildInfo child = ChildInfo.builder()
                .name(submitChild.getName())
                .bigName(submitChild.getBigName())
                .sex(submitChild.getSex())
                .birthday(submitChild.getBirthday())
                .hobbyTags(submitChild.getHobbyTags())
                .build();
        RobotEditReq robotEditReq = RobotEditReq.builder()
                .bindId(robot.getBindId())
                .robotSn(robot.getSn())
                .child(child)
                .relation(submitChild.getRelationType())
                .build();
        // The weak callback lets the request outlive this presenter without keeping it reachable;
        // once it is collected, every callback returns early.
        UserManager.getInstance().editRobot(robotEditReq, new WeakEditorCallback(this));
    }

    /**
     * 以弱引用持有编辑器的 {@link RobotEditListener}
     */
    public static class WeakEditorCallback implements RobotEditListener {

        public WeakReference<CalteLioEditor> editor;

        public WeakEditorCallback(CalteLioEditor editor) {
            this.editor = new WeakReference<>(editor);
        }

        @Override
        public void onStart() {
            CalteLioEditor calteLioEditor = getEditor();
            if (calteLioEditor == null) {
                return;
            }
            // The start of the edit request shows the loading dialog through onRetry.
            calteLioEditor.onRetry();
        }

        @Override
        public void onError(String message) {
            CalteLioEditor calteLioEditor = getEditor();
            if (calteLioEditor == null) {
                return;
            }
            calteLioEditor.onLoadError(message);
        }

        @Override
        public void onRobotUpdated(UserRobot robot) {
            CalteLioEditor calteLioEditor = getEditor();
            if (calteLioEditor == null) {
                return;
            }
            calteLioEditor.onRobotUpdated(robot);
        }

        /**
         * Returns null once the editor has been garbage collected, which each callback checks
         * before doing anything.
         */
        public CalteLioEditor getEditor() {
            return editor.get();
        }
    }

    public UserRelationType getRelationType() {
        // A robot without a relation is treated as BB.
        return robot.getRelation() != null
                ? robot.getRelation()
                : UserRelationType.BB;
    }

    public void deleteRobot() {
        // Only asks the manager for getTags2 with this robot's sn.
        CalteLioManager.getInstance().getTags2(robot.getSn());
    }

    public void setView(EditorView view) {
        this.view = view;
    }

    public void onLoadError(String message) {
        view.dismissLoadingDialog();
        view.showToast(message);
    }

    public void onRetry() {
        view.showLoadingDialog("");
    }

    public void onRobotUpdated(UserRobot robot) {
        view.dismissLoadingDialog();
        // After a successful edit, the dialog closes first and then the view ends editing.
        view.finishEditing();
    }

    public interface EditorView {

        void setTagList(List<CalteLio> tags);

        void addTag(CalteLio addTag);

        void showToast(String msg);

        void dismissLoadingDialog();

        void showLoadingDialog(String str);

        void finishEditing();
    }
}
