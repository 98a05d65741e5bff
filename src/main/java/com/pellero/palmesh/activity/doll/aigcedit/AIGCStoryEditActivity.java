/*
 * Shows a single story received through the intent and lets the user play its audio, delete it,
 * download it or share it. Each action is passed to AIGCStoryEditPresenter, which calls back
 * through EditView methods such as updatePlayButton, showShareDialog and closeActivity.
 * handleIntent must fill robot and story before initParams builds the presenter and initData reads
 * the story's fields.
 */
package com.pellero.palmesh.activity.doll.aigcedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.share.ShareType;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ViewUtils;

import storyedit.AIGCStoryEditPresenter;
import app.databinding.ActivityAigcStoryEditBinding;
import app.dialog.DialogBuilder;
import app.ui.text.BottomPaddingSpan;
import app.ui.text.IndentSpan;
import app.ui.text.ShareDialog;

public class AIGCStoryEditActivity extends BaseActivity<ActivityAigcStoryEditBinding, AIGCStoryEditPresenter> implements View.OnClickListener, AIGCStoryEditPresenter.EditView {

    public UserRobot robot;
    public AIGCStory story;

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aigc_story_edit;
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.includedBackNav.titleText);
        binding.includedBackNav.titleText.setText(story.getName());
        // Lets long story content scroll inside the text view.
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.titleText.setText(formatContent(story.getContent()));
        // The play control is shown only when the story has a non-empty audio URL.
        boolean hasAudio = !TextFormatUtils.isEmpty(story.getAudioUrl());
        binding.bodyText.setVisibility(hasAudio ? View.VISIBLE : View.GONE);

        // All three views share onClick, which tells them apart by identity.
        binding.bodyText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot)intent.getSerializableExtra("robot");
        story = (AIGCStory)intent.getSerializableExtra("aigc_story");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initParams() {
        presenter = new AIGCStoryEditPresenter(robot, story);
        presenter.setView(this);
    }

    /**
     * Both spans cover the whole text from 0 to content.length(), so content must be non-null; the
     * bottom padding is 20dp converted to pixels.
     */
    public final CharSequence formatContent(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new IndentSpan(), 0, content.length(), 0);
        builder.setSpan(new BottomPaddingSpan(ViewUtils.dpToPx(20.0F)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public final void confirmDelete() {
        // Deletion runs only from the confirm callback; after the delete, the presenter can end
        // the screen through closeActivity.
        DialogUtils.showConfirm(this,"删除创作记录，将同步删除该条创作故事音频，且不可恢复，确定删除？", new Runnable() {
            @Override
            public void run() {
                presenter.deleteStory();
            }
        });
    }

    public final void togglePlayback() {
        presenter.togglePlayback();
    }

    public final void download() {
        presenter.download();
    }

    @Override
    public void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        // The dialog layout is bound to shareDialog inside onBind; the listener set afterwards
        // maps moments, copy link and WeChat to ShareType CIRCLE, LINK and WX.
        DialogBuilder.create().setListener(new OnBindView<BottomDialog>(R.layout.dialog_share) {
            @Override
            public void onBind(BottomDialog dialog, View view) {
                shareDialog.bind(dialog, view);
            }
        }).build();

        shareDialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void onMomentsClick() {
                presenter.share(ShareType.CIRCLE);
            }

            @Override
            public void onCopyLinkClick() {
                presenter.share(ShareType.LINK);
            }

            @Override
            public void onWeixinClick() {
                presenter.share(ShareType.WX);
            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void updatePlayButton(boolean isPlaying) {
        // The label follows the playing state reported by the presenter after togglePlayback.
        binding.bodyText.setText(isPlaying ? "暂停播放" : "手机收听");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.bodyText) {
            togglePlayback();
        } else if (v == binding.iconImage){
            confirmDelete();
        } else if (v == binding.footerText) {
            download();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
