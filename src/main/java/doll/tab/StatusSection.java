/*
 * A one-row status message for the dynamic list, driven by a DollSectionDataQueryStatus that
 * starts as EMPTY. setStatus stores a new status and notifies, and binding maps the status to a
 * fixed message, with EMPTY and SUCCESS sharing one. A tap on the row goes to a RetryListener when
 * one is set. The section creates one holder and returns it for every later request.
 */
package doll.tab;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.tab.model.DollSectionDataQueryStatus;

import app.animation.AnimationLoader;
import app.databinding.DollTabStatusDynamicBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

public class StatusSection extends DollSection {

    /**
     * Single callback for a tap on the status row, fired whatever the current status is.
     */
    public interface RetryListener {
        void onDynamicClick();
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DollTabStatusDynamicBinding binding;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.contentLayout.setOnClickListener(this);
            // The animation is loaded once, when the single holder is created.
            AnimationLoader.loadFromFolder(binding.animationView, "ic_home_dynamic");
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time and skipped when none is set.
            if (view == binding.contentLayout && getRetryListener() != null) {
                getRetryListener().onDynamicClick();
            }
        }
    }

    public RetryListener retryListener;
    public StatusViewHolder viewHolder;
    /**
     * Defaults to EMPTY, so a bind before any setStatus shows the same message as an empty result.
     */
    public DollSectionDataQueryStatus status = DollSectionDataQueryStatus.EMPTY;

    public StatusSection(SectionedRecyclerViewAdapter root) {
        super(root, SectionLayoutBuilder.builder()
                .withLayout(R.layout.section_doll_tab_status_dynamic)
                .build());
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    private RetryListener getRetryListener() {
        return retryListener;
    }

    public void setStatus(DollSectionDataQueryStatus status) {
        this.status = status;
        notifyChanged();
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Only one holder is created; later calls reuse it.
        if (viewHolder != null) {
            return viewHolder;
        }
        return (viewHolder = new StatusViewHolder(view));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StatusViewHolder localHolder = (StatusViewHolder)holder;
        // Any status not matched below leaves text null, and a TextView shows a null text as
        // empty.
        String text = null;
        switch (this.status) {
            case FAIL:
                text = "动态数据获取失败";
                break;
            case EMPTY:
            // SUCCESS falls through to the EMPTY message, so the row shows the no-records text
            // after a successful load as well.
            case SUCCESS:
                text = "暂无孩子动态记录";
                break;
            case REQUUESTING:
                text = "正在获取动态记录数据...";
                break;
        }
        localHolder.binding.statusText.setText(text);
    }
}
