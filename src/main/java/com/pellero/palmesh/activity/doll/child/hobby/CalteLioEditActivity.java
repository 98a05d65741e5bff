/*
 * Edits a robot's hobby tags on one screen: one list shows the selected tag names with remove
 * buttons, the other shows CalteLio hobbies that can be tapped to add, or extended with a custom
 * tag typed into an input dialog. Every user action goes to RobotHobbyPresenter. The presenter
 * calls back onTagNamesUpdated and onHobbyTagsUpdated to refill the two adapters, and
 * onSaveSuccess to close the screen. The presenter is built from the robot read out of the intent,
 * so handleIntent has to run before initParams.
 */
package com.pellero.palmesh.activity.doll.child.hobby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.OnInputListener;

import app.databinding.ActivityCalteLioEditBinding;
import app.robot.hobby.RobotHobbyPresenter;
import app.hobby.edit.CalteLioAdapter;
import app.hobby.edit.CalteLioViewHolder;
import app.hobby.edit.RemovableTagAdapter;

import java.util.List;

public class CalteLioEditActivity extends BaseActivity<ActivityCalteLioEditBinding, RobotHobbyPresenter>
		implements
			RobotHobbyPresenter.HobbyView,
			RemovableTagAdapter.OnRemoveListener,
			CalteLioAdapter.OnHobbyAdapterListener,
			View.OnClickListener {
	/**
	 * Holds the selected tags as plain strings; removals come back through onTagRemove.
	 */
	public RemovableTagAdapter calteLioAdapter;
	/**
	 * Holds the full CalteLio hobby list; taps, the add button and the selection query come back
	 * through onTagClick, onAddClick and isSelected.
	 */
	public CalteLioAdapter customTagAdapter;
	public UserRobot robot;
	@Override
	public View getInsetsTargetView() {
		return binding.secondDivider;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_hobby_tag_edit;
	}
	@Override
	public View getRootView() {
		return binding.rootLayout;
	}

	@Override
	public View getStatusContainer() {
		return binding.includedToolbar.getRoot();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		binding.includedPanel.titleText.setText("爱好信息");
		bindBackButton(binding.includedPanel.titleText);
		calteLioAdapter = new RemovableTagAdapter();
		calteLioAdapter.setListener(this);
		binding.tagView.setAdapter(calteLioAdapter);

		customTagAdapter = new CalteLioAdapter();
		customTagAdapter.setListener(this);
		binding.otherTagView.setAdapter(customTagAdapter);

		binding.titleText.setOnClickListener(this);
		binding.otherTitleText.setOnClickListener(this);

	}

	@Override
	public void handleIntent(Intent intent) {
		// An absent extra leaves robot null, and initParams then passes that null to the
		// presenter.
		robot = (UserRobot) intent.getSerializableExtra("robot");
	}

	@Override
	public void initViews() {
		presenter.save();
	}

	@Override
	public void initParams() {
		presenter = new RobotHobbyPresenter(robot);
		presenter.setView(this);
	}

	@Override
    public void onHobbyTagsUpdated(List<CalteLio> tags) {
        customTagAdapter.setTags(tags);
    }

    @Override
    public void onTagNamesUpdated(List<String> tags) {
        calteLioAdapter.setTags(tags);
    }

    @Override
	public void onClick(View v) {
		// Views are compared by identity with the two title views registered in initData. The
		// first closes without submitting; the second calls submit, and closing is then left to
		// onSaveSuccess.
		if(v == binding.titleText){
			finish();
		}else if(v == binding.otherTitleText){
			presenter.submit();
		}
	}
	@Override
	public void onTagRemove(String tag) {
		presenter.removeTag(tag);
	}

	@Override
	public void onSaveSuccess() {
		showToast("保存成功");
		finish();
	}

	@Override
	public void onTagClick(CalteLioViewHolder holder, CalteLio hobby) {
		// Only the tag name goes to the presenter, the same key that isSelected checks with
		// containsTag.
		presenter.addTag(hobby.getTag());
	}

	@Override
	public void onAddClick() {
		DialogUtils.showCustomTagInput(this, new OnInputListener() {
			@Override
			public void onInput(String tag) {
				presenter.addCustomTag(tag);
			}
		});
	}

	@Override
	public boolean isSelected(CalteLio hobby) {
		// Matches by tag name, so two CalteLio objects with the same name show the same state.
		return presenter.containsTag(hobby.getTag());
	}
}
