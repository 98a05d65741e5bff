/*
 * Collects a child's first profile in a sectioned RecyclerView and submits it through
 * CalteLioEditor: two name rows, sex, the user's relation to the child, birthday and hobby tags.
 * Tapping the relation or birthday row opens a bottom-sheet picker, and its result is written back
 * into that section, which is then redrawn. Hobby tags arrive from the editor through setTagList,
 * which inserts the hobby section on the first delivery. Checked hobbies are mirrored into the
 * editor, custom ones are saved through it, and the submit view bundles all sections into a
 * SubmitChildInfo. Skipping and finishEditing both open TabBarFrameActivity and finish this
 * screen.
 */
package com.pellero.palmesh.activity.doll.child.init;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.child.init.model.SubmitChildInfo;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DateUtils;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.OnInputListener;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.UserRelationUtils;

import app.robot.tag.CalteLioEditor;
import app.profile.BirthdaySection;
import app.profile.HobbyListener;
import app.profile.HobbySection;
import app.profile.NameSection;
import app.profile.SexSection;
import app.databinding.ActivityDollChildInfoBinding;
import app.dialog.DialogBuilder;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import ui.picker.BirthdayPickerDialog;
import ui.picker.RelationPickerDialog;
import router.ActivityRouter;

import java.util.List;

public class ChildInfoInitActivity extends BaseActivity<ActivityDollChildInfoBinding, CalteLioEditor>
		implements View.OnClickListener, HobbyListener, BirthdaySection.BirthdayListener, CalteLioEditor.EditorView {
	/**
	 * Starts as BB. initParams replaces it with the editor's relation type, and each pick in
	 * showRelationPicker replaces it again; buildSubmitInfo sends whatever value it holds at
	 * submit time.
	 */
	public UserRelationType relationType = UserRelationType.BB;

	public SectionedRecyclerViewAdapter sectionAdapter;
	public NameSection nameItem;
	public NameSection bigNameItem;
	public SexSection sexItem;
	/**
	 * A BirthdaySection reused for the relation row: its date text holds the relation's display
	 * name. onBirthdayChanged tells it apart from birthdayItem by identity.
	 */
	public BirthdaySection relationItem;
	public BirthdaySection birthdayItem;
	public HobbySection calteLioSection;
	public UserRobot robot;
	@Override
	public View getInsetsTargetView() {
		return binding.divider;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_doll_child_info_init;
	}

	@Override
	public View getRootView() {
		return binding.rootLayout;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The title stays clickable while hidden; onClick maps it to finish.
		binding.backNavBar.titleText.setVisibility(View.INVISIBLE);
		binding.backNavBar.titleText.setOnClickListener(this);
		binding.subtitleText.setOnClickListener(this);
		binding.dayText.setOnClickListener(this);
		initSections();
	}

	@Override
	public void handleIntent(Intent intent) {
		// initParams builds the editor from this robot, so it must be read first; an absent extra
		// leaves it null.
		robot = (UserRobot) getIntent().getSerializableExtra("robot");
	}

	@Override
	public void initViews() {
		presenter.deleteRobot();
	}

	@Override
	public void initParams() {
		presenter = new CalteLioEditor(robot);
		// Read before setView, so the relation shown and submitted comes from the editor's value
		// instead of the BB default.
		relationType = presenter.getRelationType();
		presenter.setView(this);
	}

	@Override
	public void onTagSelected(HobbySection section, CalteLio hobby, boolean checked) {
		// Keeps the editor's selection in step with each check toggle in the hobby section.
		if(checked){
			presenter.addSelectedTag(hobby);
		}else{
			presenter.removeSelectedTag(hobby);
		}
	}

	/**
	 * Reads each section's current value at call time; the hobby tags come from the section's own
	 * selection, not from the editor.
	 */
	public final SubmitChildInfo buildSubmitInfo() {
		SubmitChildInfo info = new SubmitChildInfo();
		info.setName(bigNameItem.getName());
		info.setBigName(nameItem.getName());
		info.setSex(sexItem.getSex());
		info.setBirthday(birthdayItem.getBirthday());
		info.setHobbyTags(calteLioSection.getSelectedTags());
		info.setRelationType(relationType);
		return info;
	}

	public final void showBirthdayPicker(String defaultDate) {
		// An empty default falls back to DateUtils' default birth date, so the picker opens on a
		// date.
		String initialDate = TextFormatUtils.isEmpty(defaultDate) ? DateUtils.getDefaultBirthDate() : defaultDate;
		BirthdayPickerDialog picker = new BirthdayPickerDialog();
		DialogBuilder.create()
				.setListener(new OnBindView<BottomDialog>(R.layout.dialog_birthday_set) {
					@Override
					public void onBind(BottomDialog baseDialog, View v) {
						picker.bind(baseDialog, v);
						picker.setDefaultDate(initialDate);
					}
				})
				.build();
		// The chosen date is stored in birthdayItem, and refresh() redraws that row so it shows
		// the new date.
		picker.setDateListener(new BirthdayPickerDialog.OnDateSelectedListener() {
			@Override
			public void onDateSelected(String date) {
				birthdayItem.setBirthday(date);
				birthdayItem.refresh();
			}
		});
	}

	public final void showRelationPicker() {
		RelationPickerDialog picker = new RelationPickerDialog();
		DialogBuilder.create()
				.setListener(new OnBindView<BottomDialog>(R.layout.dialog_relation_set) {
					@Override
					public void onBind(BottomDialog baseDialog, View v) {
						picker.bind(baseDialog, v);
						// Passes the default relation list together with the current relationType
						// as the current choice.
						picker.setRelations(UserRelationUtils.getDefaultRelationTypes(), relationType);
					}
				})
				.build();
		picker.setRelationListener(new RelationPickerDialog.OnRelationSelectedListener() {
			@Override
			public void onRelationSelected(UserRelationType relation) {
				// Updates the field, which is what buildSubmitInfo submits, and sets the row text
				// to the relation's name.
				relationType = relation;
				relationItem.setBirthday(relation.getName());
				relationItem.refresh();
			}
		});
	}

	public final void initSections() {
		sectionAdapter = new SectionedRecyclerViewAdapter();
		// The local variables shadow the fields. Each section is added to the adapter and then
		// stored, so the adapter order is name, second name, sex, relation, birthday.
		NameSection nameItem = new NameSection(sectionAdapter);
		nameItem.setDisplayName("孩子大名");
		sectionAdapter.addSection(nameItem);
		this.nameItem = nameItem;


		NameSection bigNameItem = new NameSection(sectionAdapter);
		sectionAdapter.addSection(bigNameItem);
		this.bigNameItem = bigNameItem;


		SexSection sexSection = new SexSection(sectionAdapter);
		sectionAdapter.addSection(sexSection);
		this.sexItem = sexSection;

		relationItem = new BirthdaySection(sectionAdapter);
		relationItem.setListener(this);
		relationItem.setTitle("您是孩子的");
		relationItem.setBirthday(relationType.getName());
		sectionAdapter.addSection(relationItem);


		BirthdaySection birthdaySection = new BirthdaySection(sectionAdapter);
		birthdaySection.setTitle("孩子生日");
		sectionAdapter.addSection(birthdaySection);
		this.birthdayItem = birthdaySection;
		birthdaySection.setListener(this);


		// the hobby section is added once its tags arrive
		calteLioSection = new HobbySection(sectionAdapter);
		calteLioSection.setListener(this);
		// The adapter is attached holding only the five profile sections; setTagList appends the
		// hobby section later.
		binding.recyclerList.setAdapter(sectionAdapter);
		binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	public void onAddHobbyClick(HobbySection section) {
		DialogUtils.showCustomTagInput(this, new OnInputListener() {
			@Override
			public void onInput(String tag) {
				// The section is not touched here; addTag is where a new tag reaches both the
				// editor's selection and the section.
				presenter.saveCustomTag(tag);
			}
		});
	}

	@Override
	public void addTag(CalteLio tag) {
		presenter.addSelectedTag(tag);
		calteLioSection.addTag(tag.getTag());
		calteLioSection.refresh();
	}

	@Override
	public void onBirthdayChanged(BirthdaySection section, String birthday) {
		// Both picker rows share this callback, so the section is matched by identity to choose
		// which dialog to open.
		if(section == birthdayItem){
			showBirthdayPicker(birthday);
		}else if(section == relationItem){
			showRelationPicker();
		}
	}

    @Override
    public void setTagList(List<CalteLio> tags) {
        // getSectionIndex is negative while the section is absent, so repeated deliveries add it
        // once and afterwards only replace its tags.
        if (sectionAdapter.getSectionIndex(calteLioSection) < 0) {
            sectionAdapter.addSection(calteLioSection);
        }
        calteLioSection.setHobbyTags(tags);
        calteLioSection.refresh();

    }

    /**
     * The body is empty and super is not called, so the system back press does nothing here;
     * leaving goes through onClick or finishEditing instead.
     */
    @Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		if(v == binding.backNavBar.titleText){
			finish();
		}else if(v == binding.subtitleText){
			//去首页
			navigateToHome();
		}else if(v == binding.dayText){
			// Builds the payload from the sections as they stand at tap time and hands it to the
			// editor.
			SubmitChildInfo info = buildSubmitInfo();
			presenter.submitChild(info);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with setView in initParams.
		presenter.detach();
	}

	public final void navigateToHome() {
		// Finishes after starting the tab frame, so this screen does not stay under it.
		ActivityRouter.to(this, TabBarFrameActivity.class).start();
		finish();
	}

	@Override
	public void finishEditing() {
		ActivityRouter.to(this, TabBarFrameActivity.class).start();
		finish();
	}
}
