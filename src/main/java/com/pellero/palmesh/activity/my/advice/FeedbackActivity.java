/*
 * Collects feedback text and up to FeedbackPresenter.MAX_PIC_COUNT pictures, and hands the upload,
 * delete and submit work to FeedbackPresenter. The presenter is created in initParams, and the
 * views are wired in initData. A picked picture path goes to the presenter's upload, and the
 * adapter grows only when the presenter calls back onPicUploaded. The submitText view opens the
 * picture picker, and the hintText view submits the text and the current adapter items.
 */
package com.pellero.palmesh.activity.my.advice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FeedbackBinding;
import app.feedback.FeedbackPresenter;
import app.feedback2.FeedbackPicAdapter;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.my.advice.model.FeedbackPicItem;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.AvatarPicker;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.utils.PickerCallback;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackBinding, FeedbackPresenter> implements View.OnClickListener, FeedbackPresenter.FeedbackView, FeedbackPicAdapter.PicRemoveListener {

    public FeedbackPicAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initParams() {
        // initData and the click handlers dereference presenter, so it has to exist before them.
        presenter = new FeedbackPresenter();
        presenter.setView(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.titleBar.titleText);
        binding.titleBar.titleText.setText("意见反馈");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.imageList.setLayoutManager(layoutManager);

        picAdapter = new FeedbackPicAdapter();
        // Removal goes through onRemove so the picture file is deleted and the add control is
        // refreshed along with the list.
        picAdapter.setRemoveListener(this);
        binding.imageList.setAdapter(picAdapter);

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates on every change, including deletions, so the counter always shows the
                // current length.
                updateCharCount(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.submitText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    public final void showUrlInputDialog() {
        AvatarPicker.showPicker(this, "意见反馈", false, new PickerCallback() {
            @Override
            public void onPicked(String path) {
                // Only the path is passed on; the adapter is unchanged until the presenter reports
                // an uploaded item.
                presenter.uploadPicture(path);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void updatePicAddVisibility() {
        // With MAX_PIC_COUNT items the add control (submitText) is hidden. Removing one item
        // brings it back through onRemove.
        boolean isFull = ListUtils.size(picAdapter.getItems()) >= FeedbackPresenter.MAX_PIC_COUNT;
        binding.submitText.setVisibility(isFull ? View.GONE : View.VISIBLE);
    }

    public final void updateCharCount(CharSequence s) {
        int count = (s != null ? s.length() : 0);
        // The 200 in the label is fixed text; this method only displays the count and does not
        // limit the input. For example, 57 characters show as "57/200".
        String text = String.format("%d/200", count);
        binding.counterText.setText(text);
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onFeedbackSuccess() {
        // Closing the screen is the only response to a successful submit.
        finish();
    }

    @Override
    public void onPicUploaded(FeedbackPicItem fo) {
        picAdapter.addItem(fo);
        updatePicAddVisibility();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.hintText) {
            // Sends the live adapter list, so any picture removed earlier is not included.
            presenter.submitFeedback(binding.contentEdit.getText().toString(), picAdapter.getItems());

        } else if (v == binding.submitText) {
            showUrlInputDialog();
        }
    }

    @Override
    public void onRemove(FeedbackPicItem fo) {
        picAdapter.removeItem(fo);
        // Deleting after removing from the adapter means the list never shows an item whose file
        // is being deleted.
        presenter.deletePicFile(fo);
        updatePicAddVisibility();
    }
}
