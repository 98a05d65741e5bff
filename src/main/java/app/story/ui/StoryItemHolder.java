/*
 * Binds an item view and writes a background resource and two text fields through the generated
 * binding.
 */
package app.story.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.UseTimeRecordItemBinding;

/**
 * 列表 item 的 ViewHolder
 */
public class StoryItemHolder {

    public UseTimeRecordItemBinding binding;

    public StoryItemHolder(View paramView) {
        binding = (UseTimeRecordItemBinding) DataBindingUtil.bind(paramView);
    }

    public void setBackgroundRes(int resId) {
        binding.thumbnailImage.setBackgroundResource(resId);
    }

    public void setTitle(String paramString) {
        binding.timeText.setText(paramString);
    }

    public void setStatusText(int paramInt) {
        // The int is formatted as a millisecond duration before display.
        binding.titleText.setText(TextFormatUtils.formatMillisDuration(paramInt));
    }
}
