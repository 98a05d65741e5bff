/*
 * Drives a home tab that shows the selected robot, its functions, a report, recent dynamics and
 * day-by-day use records in one sectioned RecyclerView. onCreateView wires the view helpers,
 * builds the adapter and a RobotUsePresenter, and then starts the loads. The presenter answers
 * through DollDataListener, which fills the sections or switches between the loading, error and
 * no-robot views. Use records become DaySection and DynamicItemSection pairs placed after the
 * dynamic head section, with the footer kept last. Visibility callbacks restart or stop the
 * presenter's refreshes and the head section's bubble.
 */
package doll.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.TabDollFragmentBinding;
import app.fragment.BaseTabPage;
import app.robot.RobotLineStatusUtil;
import app.robot.usecord.RobotUsePresenter;

import com.pellero.palmesh.activity.doll.netconfig.NetConfigActivity;
import com.pellero.palmesh.activity.doll.report.EvvaRiaActivity;
import com.pellero.palmesh.activity.doll.tab.model.DollSectionDataQueryStatus;
import com.pellero.palmesh.activity.doll.tab.model.EvvaRiaQueryResult;
import com.pellero.palmesh.activity.doll.userecord.UseRecordActivity;
import com.pellero.palmesh.activity.doll.userecord.model.DayUseRecordBox;
import com.pellero.palmesh.biz.function.FunctionJumpContext;
import com.pellero.palmesh.biz.function.FunctionJumpRegistry;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.http.data.RobotBubbleInfo;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.waitview.StatusViewHelper;
import com.pellero.palmesh.utils.RecyclerViewUtils;
import com.pellero.palmesh.utils.ViewUtils;

import doll.tab.DaySection;
import doll.tab.DynamicHeadSection;
import doll.tab.DynamicItemSection;
import doll.tab.FooterSection;
import doll.tab.FunctionSection;
import doll.tab.HeadSection;
import doll.tab.ReportSection;
import doll.tab.StatusSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingHelper;
import listener.FunctionItemListener;
import robotswitch.RobotSwitcher;

import org.apache.commons.collections4.CollectionUtils;

import router.ActivityRouter;
import logging.Logger;

public class DollHomePage extends BaseTabPage<TabDollFragmentBinding> implements View.OnClickListener, LoadingHelper.Listener, HeadSection.AvatarClickListener {

    /**
     * Stays in the adapter once added, and acts as the anchor after which the day sections are
     * inserted.
     */
    public DynamicHeadSection evvaRiaSection;

    public DynamicItemSection useRecordSection;

    public ReportSection reportSection;

    public FunctionSection functionSection;

    public SectionedRecyclerViewAdapter adapter;

    public HeadSection robotSection;

    public StatusSection statusSection;
    public StatusViewHelper statusView;
    public LoadingHelper loadingView;

    public RobotUsePresenter homePresenter;
    public DollDataListener dataListener;
    /**
     * Set only in onCreateView and read by onViewDidAppear to skip a refresh soon after creation.
     */
    public long lastResumeTime;

    public RobotSwitchListener robotListener;
    public HomeActionListener actionListener = new HomeActionListener();

    public FooterSection emptySection;
    /**
     * The day header and record pairs currently in the adapter, so they can be removed before a
     * new set replaces them.
     */
    public final List<UseRecordSection> sectionPairs = new ArrayList<>();

    /**
     * Created in onCreateView, so toggleRobotPanel must not run before it.
     */
    public RobotSwitcher robotSwitcher;

    public DollHomePage(Activity context, int viewId) {
        super(context, viewId);
    }

    /**
     * Built after the head, function and report sections have been added, so the dynamic head,
     * status and footer sections that refreshSections appends land after them.
     */
    public final void initSections() {
        evvaRiaSection = new DynamicHeadSection(adapter);
        evvaRiaSection.setListener(actionListener);

        emptySection = new FooterSection(adapter);

        statusSection = new StatusSection(adapter);
        statusSection.setRetryListener(actionListener);

        refreshSections(statusSection);
    }

    /**
     * Puts the current robot in the bundle under "robot" and lets the registry route the jump by
     * the function id.
     */
    public final void launchFunction(FunctionItem functionItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("robot", homePresenter.getCurrentRobotPublic());
        FunctionJumpContext context = new FunctionJumpContext(getContext(), bundle);
        FunctionJumpRegistry.getInstance().dispatch(functionItem.getId(), context);
    }

    public final void toggleRobotPanel() {
        // A shown panel is hidden with its blur view; a hidden one is shown with it.
        if (robotSwitcher.getVisibility() == View.VISIBLE) {
            robotSwitcher.setVisibility(View.INVISIBLE);
            binding.blurView.setVisibility(View.INVISIBLE);
        } else {
            robotSwitcher.setVisibility(View.VISIBLE);
            binding.blurView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases each day header but leaves the pairs in the list and the adapter.
     */
    public final void releaseSectionPairs() {
        if (CollectionUtils.isEmpty(sectionPairs)) {
            return;
        }
        for (UseRecordSection pair : sectionPairs) {
            DaySection dynamicHeadSection = pair.getHeader();
            dynamicHeadSection.release();
        }
    }

    @Override
    public void onBoundsChanged(Rect safeBounds) {
        // Sizes the overlay to the top inset, e.g. a safe top of 80 px gives an 80 px tall
        // overlay.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.overlayView.getLayoutParams();
        params.height = safeBounds.top;
        binding.overlayView.setLayoutParams(params);
    }

    public final void bindFunctionListener(FunctionSection functionSection0) {
        functionSection0.setListener(new FunctionItemListener() {
            @Override
            public void onItemClick(FunctionItem item) {
                launchFunction(item);
            }
        });
    }

    @Override
    public void onPreload() {
        super.onPreload();
        // A presenter left from an earlier creation is destroyed here, since onCreateView builds a
        // new one.
        if (homePresenter != null) {
            homePresenter.destroy();
        }
    }

    /**
     * The section order becomes robot head, functions, report, then the dynamic head, status and
     * footer sections that initSections adds.
     */
    public final void initAdapter() {
        adapter = new SectionedRecyclerViewAdapter();

        this.robotSection = new HeadSection(adapter);
        this.robotSection.setAvatarListener(this);

        functionSection = new FunctionSection(adapter);
        bindFunctionListener(functionSection);

        this.reportSection = new ReportSection(adapter);
        this.reportSection.setReportListener(actionListener);

        adapter.addSection(this.robotSection);
        adapter.addSection(functionSection);
        adapter.addSection(this.reportSection);

        initSections();

        binding.dollList.setAdapter(adapter);
        binding.dollList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onViewDidAppear() {
        super.onViewDidAppear();
        // Skip the robot refresh right after the page has been created
        if (System.currentTimeMillis() - lastResumeTime > 1000) {
            // With lastResumeTime set at creation, an appearance 800 ms later skips this call and
            // one 1500 ms later runs it.
            homePresenter.refreshRobots();
        }
    }

    /**
     * Switches the list to its status layout: every day pair is dropped, and the given status
     * section goes between the dynamic head section and the footer.
     */
    public void refreshSections(StatusSection statusSessection) {
        if (!CollectionUtils.isEmpty(sectionPairs)) {
            for (UseRecordSection pair : sectionPairs) {
                adapter.removeSection(pair.getHeader());
                adapter.removeSection(pair.getItems());
            }
        }
        sectionPairs.clear();

        // The index check keeps the status section from being added twice when this runs again.
        if (adapter.getSectionIndex(this.statusSection) >= 0) {
            adapter.removeSection(this.statusSection);
        }
        if (adapter.getSectionIndex(evvaRiaSection) < 0) {
            adapter.addSection(evvaRiaSection);
        }

        // The footer is taken out and added back after the status section, so it stays last.
        adapter.removeSection(emptySection);
        adapter.addSection(statusSessection);
        adapter.addSection(emptySection);

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the shown day pairs with the given ones, after removing the status section, so
     * records and the status view are never shown together.
     */
    public void setSectionPairs(List<UseRecordSection> sectionPairs0) {
        adapter.removeSection(statusSection);

        if (!CollectionUtils.isEmpty(sectionPairs)) {
            for (UseRecordSection pair : sectionPairs) {
                adapter.removeSection(pair.getHeader());
                adapter.removeSection(pair.getItems());
            }
        }
        sectionPairs.clear();

        if (adapter.getSectionIndex(this.evvaRiaSection) < 0) {
            adapter.addSection(evvaRiaSection);
        }
        if (adapter.getSectionIndex(emptySection) < 0) {
            adapter.addSection(emptySection);
        }

        // Day headers and their records go right after the dynamic head section
        int startIndex = adapter.getSectionIndex(evvaRiaSection);
        for (UseRecordSection pair : sectionPairs0) {
            adapter.addSection(++startIndex, pair.getHeader());
            adapter.addSection(++startIndex, pair.getItems());
        }

        // The list is filled only after insertion, so a later call can remove exactly these
        // sections.
        sectionPairs.addAll(sectionPairs0);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewDidDisappear() {
        super.onViewDidDisappear();
        // The dynamic data is refreshed once before the periodic refreshes are stopped.
        homePresenter.refreshDynamic();
        robotSection.stopBubble();
        homePresenter.stopFunctionRefresh();
        homePresenter.stopDynamicRefresh();
    }

    public class HomeActionListener implements ReportSection.ReportClickListener, DynamicHeadSection.HeadClickListener, StatusSection.RetryListener {
        @Override
        public void onReportClick(String day) {
            ActivityRouter.open(getActivity(), EvvaRiaActivity.class)
                    .putExtra("robot", homePresenter.getCurrentRobotPublic())
                    .putStringExtra("day", day)
                    .start();
        }

        @Override
        public void onDynamicClick() {
            ActivityRouter.open(getContext(), UseRecordActivity.class)
                    .putExtra("robot", homePresenter.getCurrentRobotPublic())
                    .start();
        }
    }

    public class RobotSwitchListener implements RobotSwitcher.Listener {

        @Override
        public void onRobotSelected(UserRobot robot) {
            // Picking the robot already shown only closes the panel, with no rebind and no
            // presenter switch.
            if (robot.getSn().equals(homePresenter.getCurrentRobotPublic().getSn())) {
                toggleRobotPanel();
                return;
            }

            binding.countText.setText(robot.getName());
            robotSection.setRobot(robot);
            bindRobot(robot);
            // The header and status label are updated before the presenter switches, so the page
            // shows the new robot at once.
            homePresenter.switchRobot(robot);

            toggleRobotPanel();
        }

        @Override
        public void onNetConfigRequested() {
            Intent intent = new Intent(getContext(), NetConfigActivity.class);
            getContext().startActivity(intent);
            toggleRobotPanel();
        }
    }

    public class DollDataListener implements RobotUsePresenter.View2 {

        /**
         * Receives the presenter's results and turns them into section data or a choice of view.
         */
        @Override
        public void showEvvaRia(EvvaRiaQueryResult growQueryResult) {
            reportSection.setReport(growQueryResult);
        }

        @Override
        public boolean isPageVisible() {
            return isVisible();
        }

        @Override
        public void showError(String message) {
            // The error view's action reruns the robot state check that onCreateView first
            // started.
            statusView.showErrorWithAction(message, new Runnable() {
                @Override
                public void run() {
                    homePresenter.checkRobotState();
                }
            });
        }

        @Override
        public void showFunctions(List<FunctionItem> functions) {
            functionSection.setFunctions(functions);
            // Only the function section's items are notified, not the whole list; if the section
            // is not in the adapter, nothing is notified.
            SectionAdapter section = adapter.getAdapterForSection(functionSection);
            if (section != null) {
                section.notifyAllItemsChanged();
            }
        }

        @Override
        public void showRobots(List<UserRobot> robots, UserRobot selectedRobot) {
            // selectedRobot must not be null, since its serial and name are read here.
            Logger.log("onGetRobots, select robot sn:%s", selectedRobot.getSn());
            statusView.hide();
            loadingView.hide();

            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.dollList.setVisibility(View.VISIBLE);

            bindRobot(selectedRobot);
            robotSection.setRobot(selectedRobot);
            robotSwitcher.setRobots(robots);
        }

        @Override
        public void showLoading() {
            // The content stays invisible until showRobots or showNoRobots picks the next state.
            binding.rootLayout.setVisibility(View.INVISIBLE);
            binding.dollList.setVisibility(View.INVISIBLE);

            loadingView.hide();
            statusView.showLoading("正在请求...");
        }

        @Override
        public void showBubble(RobotBubbleInfo bubbleInfo) {
            robotSection.setBubbleInfo(bubbleInfo);
        }

        @Override
        public void showNoRobots() {
            statusView.hide();
            // The no-robot state uses loadingView in place of the list; its listener is this page.
            loadingView.show();

            binding.rootLayout.setVisibility(View.INVISIBLE);
            binding.dollList.setVisibility(View.INVISIBLE);
        }

        @Override
        public void showRecords(DollSectionDataQueryStatus queryStatus, List<DayUseRecordBox> dayUseRecordBoxes) {
            boolean sectionEmpty = CollectionUtils.isEmpty(dayUseRecordBoxes);
            // An empty or null list puts the status section in place of the day pairs and gives it
            // the query status; otherwise new pairs replace the old ones.
            if (sectionEmpty) {
                refreshSections(statusSection);
                statusSection.setStatus(queryStatus);
                adapter.notifyDataSetChanged();
            } else {
                buildSectionPairs(dayUseRecordBoxes);
            }
        }

        @Override
        public boolean isViewDetached() {
            return !CollectionUtils.isEmpty(sectionPairs);
        }
    }

    /**
     * Builds one header and record section pair per day box, in list order, then hands the whole
     * set to setSectionPairs.
     */
    public final void buildSectionPairs(List<DayUseRecordBox> dayUseRecordBoxes) {
        List<UseRecordSection> sectionPairs0 = new ArrayList<>();
        for (DayUseRecordBox box : dayUseRecordBoxes) {
            DaySection daySection = new DaySection(adapter);
            daySection.setDay(box.getDay());

            DynamicItemSection itemSection = new DynamicItemSection(adapter);
            itemSection.setRecords(box.getUseRecords());

            UseRecordSection pair = new UseRecordSection(daySection, itemSection);
            sectionPairs0.add(pair);
        }
        this.setSectionPairs(sectionPairs0);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Changes to the list appear without item animations.
        RecyclerViewUtils.setup(binding.dollList);

        statusView = new StatusViewHelper(binding.sidePanel.getRoot());
        loadingView = new LoadingHelper(binding.headerPanel.getRoot());
        loadingView.setListener(this);

        binding.dollList.setItemAnimator(null);
        binding.countText.setOnClickListener(this);
        binding.blurView.setOnClickListener(this);

        this.robotSwitcher = new RobotSwitcher(binding.bottomPanel);
        this.robotListener = new RobotSwitchListener();
        this.robotSwitcher.setListener(this.robotListener);

        // The view is attached before any load starts, so the presenter has somewhere to report
        // results.
        homePresenter = new RobotUsePresenter();
        dataListener = new DollDataListener();
        homePresenter.setView(dataListener);

        // The adapter and its sections are built before the loads, so the listener callbacks find
        // the sections in place.
        initAdapter();

        homePresenter.loadFunctions();
        homePresenter.checkRobotState();
        // Set after the robot state check has started, so the next appearance within one second
        // does not check again.
        lastResumeTime = System.currentTimeMillis();

        homePresenter.loadUseRecords();
        homePresenter.loadDynamicInfo();
        homePresenter.loadEvvaRia();
    }

    public final void bindRobot(UserRobot robot) {
        binding.countText.setText(robot.getName());

        // The label text comes from the online check, and its styling comes from the resolved line
        // status.
        binding.emptyText.setText(RobotLineStatusUtil.isOnline(robot) ? "在线" : "离线");
        ViewUtils.setDeviceStatus(binding.emptyText, RobotLineStatusUtil.resolveLineStatus(robot));
    }

    @Override
    public void onViewSecondDidAppear() {
        super.onViewSecondDidAppear();
        homePresenter.loadDynamicInfo();
        homePresenter.loadUseRecords();
        robotSection.startBubble();
        homePresenter.refreshIfDirty();
        releaseSectionPairs();
    }

    @Override
    public void onAvatarClick() {
        // Avatar taps always dispatch the fixed "wifi_set" id with the current robot.
        FunctionJumpContext functionfunctionJumpContext = FunctionJumpContext.create(getContext(), homePresenter.getCurrentRobotPublic());
        FunctionJumpRegistry.getInstance().dispatch("wifi_set", functionfunctionJumpContext);
    }

    @Override
    public void onClick(View v) {
        // Taps on the robot name and on the blur view both toggle the panel, so a tap on the blur
        // closes an open panel.
        if (v == binding.countText || v == binding.blurView) {
            toggleRobotPanel();
        }
    }

    @Override
    public void openNetConfig() {
        Intent intent = new Intent(getContext(), NetConfigActivity.class);
        getContext().startActivity(intent);
    }
}
