/*
 * Shows a robot's function entries as a sectioned list, one section per item the presenter gives
 * for the robot's user role, and lets the user move entries onto and off the "home" section. The
 * `sections` field and the adapter hold the same section objects, so `findSection` edits what is
 * on screen and a `notifyDataSetChanged` redraws it. `initData` relies on `robot` already being
 * set by `handleIntent` and on `presenter` from `initParams`. It also registers with EventBus
 * there, and `onDestroy` unregisters it.
 */
package com.pellero.palmesh.activity.doll.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DollFunctionSetBinding;
import app.function.FunctionSection;
import app.function.FunctionSectionListener;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.function.FunctionJumpContext;
import com.pellero.palmesh.biz.function.FunctionJumpRegistry;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.function.model.FunctionSectionItem;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import logging.Logger;
import functionset.DollFunctionSetPresenter;

import java.util.ArrayList;
import java.util.List;

public class DollFunctionSetActivity extends BaseActivity<DollFunctionSetBinding, DollFunctionSetPresenter>
        implements View.OnClickListener {

    /**
     * Holds the same section objects, in the same order, that `setupSections` adds to
     * `sectionAdapter`.
     */
    public List<FunctionSection> sections;
    public UserRobot robot;
    /**
     * One listener is shared by every section, so its `expanded` flag is the single edit state for
     * the whole screen.
     */
    public SectionActionListener listener = new SectionActionListener();
    public SectionedRecyclerViewAdapter sectionAdapter;

    @Override
    public View getRootView() {
        return binding.functionLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.navigationBar.titleText);
        binding.navigationBar.titleText.setText(robot.getName());
        setupSections();
        EventBus.getDefault().register(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) getIntent().getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initParams() {
        presenter = new DollFunctionSetPresenter();
    }

    /**
     * Scans the sections in order and returns the first whose type2 equals the key, or null when
     * none matches or the list is empty.
     */
    public final FunctionSection findSection(String functionType2) {
        for (FunctionSection section : sections) {
            if (section.getFunctionType2().equals(functionType2)) {
                return section;
            }
        }
        return null;
    }

    public final void setupSections() {
        // This local shadows the `sections` field, so `sections.addSection` below targets the
        // adapter and `this.sections` targets the list.
        SectionedRecyclerViewAdapter sections = new SectionedRecyclerViewAdapter();
        this.sectionAdapter = sections;

        this.sections = new ArrayList<>();
        // The section set depends on `robot.getUserRole()`, read once here; a later
        // `RobotUpdateEvent` does not rebuild the list.
        List<FunctionSectionItem> sectionItems = presenter.getSectionItems(robot.getUserRole());
        for (FunctionSectionItem item : sectionItems) {
            FunctionSection section = new FunctionSection();
            section.setSectionItem(item);
            section.setListener(listener);
            sections.addSection(section);
            this.sections.add(section);
        }

        binding.functionList.setLayoutManager(new LinearLayoutManager(this));
        binding.functionList.setAdapter(sections);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.navigationBar.titleText) {
            finish();
        }
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doll_function_set;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotConfigUpdateEvent(RobotUpdateEvent event) {
        Logger.debug("onRobotConfigUpdateEvent");
        // Only swaps the stored robot, so later jumps from `onItemRemove` carry the updated robot
        // in their extras.
        this.robot = event.getObject();
    }

    public class SectionActionListener implements FunctionSectionListener {

        public boolean expanded;

        @Override
        public void onItemAdd(FunctionSection section, FunctionItem item, int type) {
            // Type 0 returns before any change and without a redraw; types other than 0, 1 and 2
            // change nothing but still redraw.
            if (type == 0) {
                return;
            }

            // type 1 moves the item onto the home section, type 2 takes it off again
            if (type == 1) {
                // Checked before any change, so a full home leaves both the list and the presenter
                // untouched and only shows a toast with the presenter's maximum.
                if (presenter.isHomeFull()) {
                    showToast(String.format("首页最多允许展示%d个功能入口", presenter.getMaxHomeCount()));
                    return;
                }

                // The item is added to the home section but not removed from the section it came
                // from. The presenter is still told even if no "home" section exists.
                FunctionSection homeSection = findSection("home");
                if (homeSection != null) {
                    homeSection.addFunctionItem(item);
                }

                presenter.addToHome(item.getId());
            } else if (type == 2) {
                // The section whose type2 equals the item's type is where the item came from, so
                // that is where it goes back. If none matches, the item is only dropped from the
                // section that raised the event.
                FunctionSection addonSection = findSection(item.getType());
                if (addonSection != null) {
                    addonSection.addFunctionItem(item);
                }

                presenter.removeFromHome(item.getId());
                section.removeFunctionItem(item);
            }
            sectionAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEditClick() {
            // Flips the shared flag and pushes the same value to every section, so all of them
            // enter or leave edit mode together.
            expanded = !expanded;
            for (FunctionSection section : sections) {
                section.setEditing(expanded);
            }
            sectionAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRemove(FunctionItem item) {
            // Puts the current robot into the extras of the jump context, and the registry is
            // looked up by the item's id. The callback closes this screen once the jump reports
            // completion.
            Bundle extra = new Bundle();
            extra.putSerializable("robot", robot);
            FunctionJumpContext context = new FunctionJumpContext(DollFunctionSetActivity.this, extra);
            context.setCallback(new FunctionJumpContext.Callback() {
                @Override
                public void onComplete() {
                    finish();
                }
            });
            FunctionJumpRegistry.getInstance().dispatch(item.getId(), context);
        }

    }

}
