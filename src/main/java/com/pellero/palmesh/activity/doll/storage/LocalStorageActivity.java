/*
 * Shows a robot's locally stored story albums, lets the user select stories, and deletes them
 * after confirmation. initParams builds a StoryListPresenter for the robot taken from the intent,
 * and initViews asks it for a page. The presenter then calls back into renderAlbums, showEmpty,
 * showError, onDeleteDone and the robot and reset hooks. Each album that has stories becomes one
 * section of a SectionedRecyclerViewAdapter. albumPresenters maps album id to that section and is
 * the shared source for the select-all label, the size summary, list visibility and deletion.
 * Selection flags live on the RobotLocalAlbum models, and the presenter reads those models to
 * compute counts and sizes.
 */
package com.pellero.palmesh.activity.doll.storage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.storage.model.DeleteStoryInfo;
import com.pellero.palmesh.biz.http.data.RobotLocalAlbum;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.story.delete.DeleteAlbum;
import com.pellero.palmesh.biz.story.delete.DeleteStoryBox;
import com.pellero.palmesh.biz.story.delete.StoryDeleteBatchData;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.DialogUtils;

import app.databinding.LocalStorageBinding;

import app.story.list.StoryListPresenter;
import app.local.album.LocalStoryAlbumAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class LocalStorageActivity extends BaseActivity<LocalStorageBinding, StoryListPresenter>
        implements StoryListPresenter.StoryListView, LocalStoryAlbumAdapter.Listener, View.OnClickListener {
    public UserRobot robot;

    public SectionedRecyclerViewAdapter adapter;
    /**
     * Keyed by album id. The LinkedHashMap keeps entries in the order the sections were added,
     * which is also the order collectSelectedAlbums returns them.
     */
    public final Map<String, LocalStoryAlbumAdapter> albumPresenters = new LinkedHashMap<>();

    @Override
    public View getInsetsTargetView() {
        return binding.bottomDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_storage;
    }

    @Override
    public void initData(Bundle bundle) {
        // Both views stay hidden until renderAlbums shows them.
        binding.rootLayout.setVisibility(View.INVISIBLE);
        binding.nameText.setVisibility(View.INVISIBLE);
        bindBackButton(binding.titleBinding.titleText);
        binding.titleBinding.titleText.setText("本地存储");
        adapter = new SectionedRecyclerViewAdapter();
        binding.recordList.setAdapter(adapter);
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        // All three clicks are routed to onClick, which tells them apart by view identity.
        binding.labelText.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.topDivider.setOnClickListener(this);
        onRobotChanged();
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void showError(String errorMsg) {
        // Restores the clean button to a clickable idle state and hides topDivider, undoing what
        // onRobotRemoved set.
        binding.nameText.setText("一键清理");
        binding.nameText.setClickable(true);
        showToast(errorMsg);
        binding.topDivider.setVisibility(View.GONE);
    }

    @Override
    public View getRootView() {
        return binding.contentLayout;
    }

    @Override
    public View getStatusContainer() {
        return binding.footerBinding.getRoot();
    }

    @Override
    public void initViews() {
        presenter.loadPage();
    }

    @Override
    public void initParams() {
        presenter = new StoryListPresenter(robot);
        presenter.setView(this);
    }

    @Override
    public void showEmpty() {
        binding.rootLayout.setVisibility(View.INVISIBLE);
        showErrorMessage("暂无本地存储的故事文件");
    }

    @Override
    public boolean isViewAttached() {
        // Reports attached only once at least one album section exists, so an empty list counts as
        // not attached.
        return albumPresenters.size()>0;
    }

    @Override
    public void renderAlbums(List<RobotLocalAlbum> albums,int page) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.nameText.setVisibility(View.VISIBLE);
        //如果是第一页，清空已有数据
        if(page==1&&albumPresenters.size()>0){
            albumPresenters.clear();
            adapter.removeAllSections();
            adapter = new SectionedRecyclerViewAdapter();
            binding.recordList.setAdapter(adapter);
        }
        Map<String,RobotLocalAlbum> albumModels = new LinkedHashMap<>();
        for (RobotLocalAlbum album : albums) {
            // Albums with no stories are skipped. If two albums in one page share an id, the later
            // one replaces the earlier.
            if(CollectionUtils.isEmpty(album.getStoryList())){
                continue;
            }
            albumModels.put(album.getAlbumId(),album);
        }
        //如果已经存在，则更新
        for (Map.Entry<String, LocalStoryAlbumAdapter> item : albumPresenters.entrySet()) {
            RobotLocalAlbum model = albumModels.get(item.getKey());
            // When an album is already shown, its new stories are appended to the existing section
            // and it is removed from albumModels, so the next loop does not create a second
            // section. For example, a page holding shown album A and new album C extends A and
            // adds a section for C.
            if(model!=null&&!CollectionUtils.isEmpty(model.getStoryList())){
               item.getValue().addStories(model.getStoryList());
                albumModels.remove(item.getKey());
            }
        }
        //如果不存在，则创建
        for (Map.Entry<String, RobotLocalAlbum> item : albumModels.entrySet()) {
            LocalStoryAlbumAdapter albumAdapter = new LocalStoryAlbumAdapter(adapter,item.getValue());
            albumAdapter.setListener(this);
            adapter.addSection(albumAdapter);
            albumPresenters.put(item.getKey(),albumAdapter);
        }
        // The labels and visibility are recomputed from the updated map before the list is
        // redrawn.
        updateSelectAllLabel();
        updateSizeLabel();
        updateListVisibility();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionChanged() {
        updateSizeLabel();
        updateSelectAllLabel();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.labelText) {
            // Acts as a toggle: if the presenter reports everything selected, the tap clears all
            // selections, otherwise it selects all. notifyDataSetChanged then redraws every row's
            // selection state.
            boolean selectAll = !presenter.isAllSelected(collectSelectedAlbums());
            setAllSelected(selectAll);
            setSelectAllText(selectAll);
            updateSizeLabel();
            adapter.notifyDataSetChanged();
        } else if (v == binding.nameText) {
            confirmDelete();
        }else if(v == binding.topDivider){
            showCleaningBusy();
        }
    }

    public final String formatSelectionSummary(DeleteStoryInfo selectedInfo) {
        // Shows the story count and the total size, formatted by TextFormatUtils, from the
        // presenter's DeleteStoryInfo.
        return String.format("共勾选 %d 个故事，删除可释放 %s 空间",
                selectedInfo.getStoryCount(), TextFormatUtils.formatFileSize(selectedInfo.getSize()));
    }

    /**
     * Returns the model of every shown album in section order, selected or not; callers decide
     * selection from each model's flag. It returns null, not an empty list, when no section
     * exists.
     */
    public final List<RobotLocalAlbum> collectSelectedAlbums() {
        if (albumPresenters.size()==0) {
            return null;
        }
        List<RobotLocalAlbum> selectedAlbums = new ArrayList<>();
        for (Map.Entry<String, LocalStoryAlbumAdapter> item : albumPresenters.entrySet()) {
            selectedAlbums.add(item.getValue().getAlbum());
        }
        return selectedAlbums;
    }

    public final void updateSelectAllLabel() {
        setSelectAllText(presenter.isAllSelected(collectSelectedAlbums()));
    }

    public final void setSelectAllText(boolean selectAll) {
        binding.labelText.setText(selectAll ? "全不选" : "全选");
    }

    public final void updateSizeLabel() {
        List<RobotLocalAlbum> selectedAlbums = collectSelectedAlbums();
        DeleteStoryInfo selectedInfo=presenter.buildDeleteInfo(selectedAlbums);
        binding.valueText.setText(formatSelectionSummary(selectedInfo));
    }

    public final void updateListVisibility() {
        // Hides the list when no section exists, which covers the null returned for an empty map.
        if (CollectionUtils.isEmpty(collectSelectedAlbums())) {
            binding.rootLayout.setVisibility(View.INVISIBLE);
            binding.recordList.setVisibility(View.INVISIBLE);
        } else {

            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.recordList.setVisibility(View.VISIBLE);
        }
    }

    public final void confirmDelete() {
        List<RobotLocalAlbum> selectedAlbums=collectSelectedAlbums();
        DeleteStoryInfo selectedInfo=presenter.buildDeleteInfo(selectedAlbums);
        // With nothing selected, the user gets a toast and no dialog is shown.
        if (selectedInfo.getStoryCount() == 0) {
            showToast("请选择要删除的故事");
            return;
        }
        // The confirm action collects the albums again at the moment it is tapped, rather than
        // reusing selectedAlbums. The cancel action is null.
        DialogUtils.showConfirmDialog(this,
                "提示",
                "确定将选择的故事从本地永久删除吗？",
                "删除的故事离线不可收听",
                "确定",
                "取消",
                () -> presenter.deleteSelected(collectSelectedAlbums()),
                null
        );
    }

    public final void showCleaningBusy() {
        showToast("正在清理，请稍候...");
    }

    @Override
    public void onDeleteDone(StoryDeleteBatchData deletedResults) {
        // Albums deleted whole lose both their section and their map entry.
        if(!CollectionUtils.isEmpty(deletedResults.getAlbums())){
            for (DeleteAlbum album : deletedResults.getAlbums()) {
                LocalStoryAlbumAdapter albumAdapter = albumPresenters.get(album.getAlbumId());
                adapter.removeSection(albumAdapter);
                albumPresenters.remove(album.getAlbumId());
            }
        }
        // For partial deletions, the stories are removed from their section, and the section is
        // dropped as well once its album has no stories left.
        if(!CollectionUtils.isEmpty(deletedResults.getStoryBoxes())){
            for (DeleteStoryBox storyBox : deletedResults.getStoryBoxes()) {
                LocalStoryAlbumAdapter albumAdapter = albumPresenters.get(storyBox.getAlbumId());
                if(albumAdapter!=null){
                    albumAdapter.removeStories(storyBox.getStories());
                    if(CollectionUtils.isEmpty(albumAdapter.getAlbum().getStoryList())){
                        adapter.removeSection(albumAdapter);
                        albumPresenters.remove(storyBox.getAlbumId());
                    }
                }
            }
        }
        // The adapter is set on the list again before notifying, so the view picks up the removed
        // sections.
        binding.recordList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Once the last section is gone, the empty state replaces the list.
        if(albumPresenters.size()==0){
            showEmpty();
        }
    }

    @Override
    public void onRobotChanged() {
        // Both space texts come from the presenter, and this method is also called once from
        // initData.
        binding.hintText.setText(presenter.getTotalSpaceText());
        binding.noteText.setText(presenter.getUsedSpaceText());
    }

    @Override
    public void onRobotRemoved() {
        // Disables the clean button while cleaning runs. It also shows topDivider, whose click
        // only shows a busy toast.
        binding.nameText.setText("故事清理中...");
        binding.nameText.setClickable(false);
        binding.topDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataReset() {
        // Reverses onRobotRemoved and confirms with a toast.
        binding.nameText.setClickable(true);
        binding.nameText.setText("一键清理");
        showToast("清理完成");
        binding.topDivider.setVisibility(View.GONE);
    }

    /**
     * Sets the flag on every shown album model. It does nothing when no section exists.
     */
    public final void setAllSelected(boolean selected) {
        List<RobotLocalAlbum> albums=collectSelectedAlbums();
        if(CollectionUtils.isEmpty(albums)){
            return;
        }
        for (RobotLocalAlbum album : albums) {
            album.setSelected(selected);
        }
    }
}
