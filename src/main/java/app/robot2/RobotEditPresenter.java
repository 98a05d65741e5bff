/*
 * Drives a screen that edits a robot's child profile, relation and sex. Each update method
 * validates its input, returns early when the value is unchanged, and sends a request holding only
 * the changed field through submitEdit. submitEdit stores the caller's Runnable and hands
 * UserManager a WeakCallback. Results return via onStart, onRobotUpdated or onError; on success
 * the robot is replaced, a RobotUpdateEvent is posted and the Runnable runs. setView must be
 * called before any request, because every callback uses view without a null check.
 */
package app.robot2;

import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.http.constants.SexType;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.http.dto.RobotEditReq;
import com.pellero.palmesh.biz.model.ChildInfo;
import com.pellero.palmesh.biz.model.Grade;
import com.pellero.palmesh.biz.model.Phase;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.FileUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

import app.user.RobotEditListener;
import app.user.UserManager;

import logging.Logger;

import base.BasePresenter;

import app.config.AppConfig;

public class RobotEditPresenter implements BasePresenter, RobotEditListener {


    public static final String GO_TO_SETTINGS_LABEL = "去设置";
    public RobotEditView view;


    /**
     * Holds the last robot received. The constructor and onRobotUpdated keep its child non-null,
     * but onRobotConfigUpdateEvent stores the event's robot as it comes.
     */
    public UserRobot robot;

    /**
     * Only one pending callback is kept: a second submit before the first result replaces it, and
     * onError clears it so it never runs after a failure.
     */
    public Runnable pendingCallback;


    /**
     * robot must be non-null. A missing child is replaced with an empty ChildInfo so the update
     * methods can read child fields directly. The registration on EventBus.getDefault() made here is undone in
     * onStop.
     */
    public RobotEditPresenter(UserRobot robot) {
        this.robot = robot;
        if (robot.getChild() == null) {
            this.robot.setChild(new ChildInfo());
        }
        EventBus.getDefault().register(this);
    }

    public void setView(RobotEditView view) {
        this.view = view;
    }

    @Override

    public void onError(String message) {
        pendingCallback = null;
        view.dismissLoadingDialog();
        view.showToast(message);
    }


    @Override
    public void onStop() {
        // After unregistering, later events no longer reach onRobotConfigUpdateEvent, but
        // WeakCallback still delivers request results while the presenter is reachable.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // Reached through WeakCallback when a request starts; the dialog is dismissed by
        // onRobotUpdated or onError.
        view.showLoadingDialog("");
    }

    @Override
    public void onRobotUpdated(UserRobot robot) {
        // The robot is stored before the event is posted and the callback is run, so both see the
        // new values. Because this presenter is registered on the same EventBus, the post also
        // reaches onRobotConfigUpdateEvent, which redraws the view.
        view.dismissLoadingDialog();
        if (robot.getChild() == null) {
            robot.setChild(new ChildInfo());
        }
        this.robot = robot;
        postRobotUpdateEvent(robot);
        if(pendingCallback!=null){
            pendingCallback.run();
        }
        pendingCallback = null;
    }


    public String formatPhaseGrade(Phase phase, Grade grade) {
        return String.format("%s%s", phase.getName(), grade.getName());
    }

    public final void submitEdit(RobotEditReq req, Runnable runnable) {
        this.pendingCallback = runnable;
        // UserManager receives a WeakCallback rather than this presenter, so a pending request
        // does not keep the presenter alive.
        UserManager.getInstance().editRobotWithDisposable(req, new WeakCallback(this), new io.reactivex.disposables.CompositeDisposable());
    }

    public final void submitChildEdit(ChildInfo req, Runnable runnable) {
        // Child edits are wrapped in a RobotEditReq keyed by robot.getSn().
        RobotEditReq reqBody = RobotEditReq.builder().robotSn(robot.getSn()).child(req).build();
        submitEdit(reqBody,runnable);
    }


    public void updateBigName(String newName,Runnable callback) {
        // An empty name, or one that fails TextFormatUtils.isEmptyOrShort, gets a toast and no
        // request. An unchanged name returns silently, so the callback never runs.
        if (TextFormatUtils.isEmpty(newName)) {
            view.showToast("请输入大名");
            return;
        }
        if (!TextFormatUtils.isEmptyOrShort(newName)) {
            view.showToast("最多允许输入10个中英文字符");
            return;
        }

        String orgBigName = robot.getChild().getBigName();

        if (newName.equals(orgBigName)) {
            return;
        }

        ChildInfo req = ChildInfo.builder()
                .bigName(newName)
                .build();

        this.submitChildEdit(req,callback);
    }

    public void updateBirthday( String newBirthday,Runnable callback) {
        // Empty or unchanged birthdays are ignored without any toast.
        if (TextFormatUtils.isEmpty(newBirthday)) {
            return;
        }
        if (newBirthday.equals(robot.getChild().getBirthday())) {
            return;
        }
        ChildInfo req = ChildInfo.builder()
                .birthday(newBirthday)
                .build();
        this.submitChildEdit(req,callback);

    }

    public void updatePoster(String filePath,Runnable callback) {

        // No validation or unchanged check is made: the file is read, Base64-encoded and sent
        // every time.
        byte[] bytes = FileUtils.toBytes(filePath);

        String base64 = Base64Utils.encode(bytes);

        ChildInfo req = ChildInfo.builder()
                .poster(base64)
                .build();

        this.submitChildEdit(req,callback);
    }

    public void updateName(String newName,Runnable runnable) {
        // Same checks as updateBigName, compared against getName().
        if (TextFormatUtils.isEmpty(newName)) {
            view.showToast("请输入小名");
            return;
        }
        if (!TextFormatUtils.isEmptyOrShort(newName)) {
            view.showToast("最多允许输入10个中英文字符");
            return;
        }

        if (newName.equals(robot.getChild().getName())) {
            return;
        }

        ChildInfo req = ChildInfo.builder()
                .name(newName)
                .build();

        this.submitChildEdit(req,runnable);
    }


    public void updateGrade( Phase orgPhase, Grade grade,Runnable runnable) {
        if (orgPhase == null || grade == null) {
            return;
        }

        // The request is skipped only when both the phase and grade codes match the stored ones.
        // For example, the same phase with a new grade still sends both codes.
        if (orgPhase.getCode().equals(robot.getChild().getPhaseCode())
                && grade.getCode().equals(robot.getChild().getGradeCode())) {
            return;
        }

        ChildInfo req = ChildInfo.builder()
                .phaseCode(orgPhase.getCode())
                .gradeCode(grade.getCode())
                .build();
        this.submitChildEdit(req,runnable);
    }


    public void updateRelation( UserRelationType relationType,Runnable runnable) {
        // Unlike the other updates, there is no null or unchanged check, and the relation goes in
        // the RobotEditReq itself rather than in a ChildInfo.
        RobotEditReq req = RobotEditReq.builder()
                .robotSn(robot.getSn())
                .relation(relationType)
                .build();
        this.submitEdit(req,runnable);
    }


    public void updateSex( SexType sexType,Runnable runnable) {
        if (sexType == null) {
            return;
        }

        if (sexType == robot.getChild().getSex()) {
            return;
        }
        ChildInfo req = ChildInfo.builder()
                .sex(sexType)
                .build();
        this.submitChildEdit(req,runnable);
    }

    public final Grade findGrade(Phase phase, String gradeCode) {
        return AppConfig.getInstance().findGrade(phase, gradeCode);
    }

     /**
      * Runs on the main thread for every RobotUpdateEvent on the default bus, including those this
      * presenter posts itself. It replaces robot without the null-child check, which is why the
      * getters below guard against a missing child.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotConfigUpdateEvent(RobotUpdateEvent event) {
        Logger.info("onRobot UpdateEvent");
        this.robot = event.getObject();

        view.showRobot(robot);
    }


    public final Phase findPhase(String phaseCode) {
        return AppConfig.getInstance().findPhase(phaseCode);
    }


    public String getBirthday2() {
        // Each ...2 getter returns "" when the child is missing or TextFormatUtils.isEmpty reports
        // the field empty.
        if (robot.getChild() == null) return "";
        if (TextFormatUtils.isEmpty(robot.getChild().getBirthday())) return "";
        return robot.getChild().getBirthday();
    }

    public String getBigName2() {
        if (robot.getChild() == null) return "";
        if (TextFormatUtils.isEmpty(robot.getChild().getBigName())) {
            return "";
        }
        return robot.getChild().getBigName();
    }

    public String getName2() {
        if (robot.getChild() == null) return "";
        if (TextFormatUtils.isEmpty(robot.getChild().getName())) {
            return "";
        }
        return robot.getChild().getName();
    }

    public String getPhaseGradeText() {

        // Returns "" unless both the phase and the grade are found in AppConfig. Otherwise the
        // names are joined with no separator: phase "P" and grade "G" give "PG".
        if (robot.getChild() == null) return "";

        Phase phase = findPhase(robot.getChild().getPhaseCode());
        if (phase == null) {
            return "";
        }
        Grade grade = findGrade(phase, robot.getChild().getGradeCode());
        if (grade == null) {
            return "";
        }
        return formatPhaseGrade(phase, grade);
    }

    public String getHobbyTagsText() {


        if (robot.getChild() == null) return "";
        List<String> tags = robot.getChild().getHobbyTags();

        // Tags are joined with commas, so ["a", "b"] gives "a,b"; a null or empty list gives "".
        if (CollectionUtils.isEmpty(tags)) return "";

        return String.join(",", tags);
    }

    public List<Phase> getPhases() {
        return AppConfig.getInstance().getPhases();
    }


    public String getRelationName() {
        if (robot.getRelation() == null) return "";
        return robot.getRelation().getName();
    }


    public String getSexDesc() {
        if (robot.getChild() == null) return "";
        if (robot.getChild().getSex() == null) return "";
        return robot.getChild().getSex().getDesc();
    }

    public final void postRobotUpdateEvent(UserRobot updatedRobot) {

        // Every subscriber on the default bus receives the event, this presenter included while it
        // is registered.
        RobotUpdateEvent robotUpdateEvent = RobotUpdateEvent.builder().object(updatedRobot).build();

        EventBus.getDefault().post(robotUpdateEvent);
    }

    /**
     * Forwards each callback to the presenter only while it is still reachable; once the presenter
     * has been garbage collected, results are dropped silently.
     */
    public static class WeakCallback implements RobotEditListener {

        public WeakReference<RobotEditPresenter> presenterRef;

        public WeakCallback(RobotEditPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        public RobotEditPresenter getPresenter() {
            return this.presenterRef.get();
        }

        @Override
        public void onError(String message) {
            RobotEditPresenter presenter = getPresenter();
            if (presenter == null) return;
            presenter.onError(message);
        }

        @Override
        public void onStart() {
            RobotEditPresenter presenter = getPresenter();
            if (presenter == null) return;
            presenter.onStart();
        }

        @Override
        public void onRobotUpdated(UserRobot robot) {
            RobotEditPresenter presenter = getPresenter();
            if (presenter == null) return;
            presenter.onRobotUpdated(robot);
        }
    }


    public interface RobotEditView {

        void showToast(String toast);

        void dismissLoadingDialog();

        void showLoadingDialog(String message);

        void showRobot(UserRobot robot);
    }
}
