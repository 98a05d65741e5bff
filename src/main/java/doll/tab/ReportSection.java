/*
 * A one-row card for the latest report result. setReport stores an EvvaRiaQueryResult and notifies
 * a content change. On bind, the holder shows the report's tip and day when the result says a
 * report exists, and otherwise shows a fixed placeholder with the day views hidden and the text
 * dimmed. Tapping the card passes the report's business day to the ReportClickListener, or null
 * when no report is set.
 */
package doll.tab;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.tab.model.EvvaRiaQueryResult;

import app.animation.AnimationLoader;
import app.databinding.SectionDollTabReportBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

public class ReportSection extends DollSection {
    public interface ReportClickListener {
        void onReportClick(String day);
    }

    /**
     * Non-static so it reads the section's current report and listener at bind and click time.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SectionDollTabReportBinding binding;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.rootLayout.setOnClickListener(this);
            // The animation is loaded once per holder here, not on each bind.
            AnimationLoader.loadFromFolder(binding.lottieAnimationView, "ic_home_robot");
        }

        public void bindReport() {
            // Needs both a non-null report and its isHasEvvaRia flag; a report without the flag
            // gets the same placeholder as no report.
            if (getReport() != null && getReport().isHasEvvaRia()) {
                binding.textViewThird.setText(getReport().getReportTip());
                binding.textViewSecond.setText(getReport().getDay());
                binding.textViewSecond.setVisibility(View.VISIBLE);
                binding.textViewFirst.setVisibility(View.VISIBLE);
                // Alpha is reset to 1 because the other branch dims it, and a reused holder would
                // otherwise stay dimmed.
                binding.textViewThird.setAlpha(1f);
            } else {
                binding.textViewThird.setText("AI.播播机监护中，待生成报告");
                // GONE removes the day views from the layout instead of only hiding them.
                binding.textViewSecond.setVisibility(View.GONE);
                binding.textViewFirst.setVisibility(View.GONE);
                binding.textViewThird.setAlpha(0.6f);
            }
        }

        @Override
        public void onClick(View view) {
            if (view == binding.rootLayout) {
                // setReportListener must be called before the card can be tapped, because the
                // listener is used here without a null check; the value passed is getBizDay, not
                // the displayed getDay.
                getReportListener().onReportClick(getReport() != null ? getReport().getBizDay() : null);
            }
        }
    }

    public ReportClickListener reportListener;
    public EvvaRiaQueryResult report;

    private ReportClickListener getReportListener() {
        return reportListener;
    }

    private EvvaRiaQueryResult getReport() {
        return this.report;
    }

    public ReportSection(SectionedRecyclerViewAdapter root) {
        super(root, SectionLayoutBuilder.builder()
                .withLayout(R.layout.section_doll_tab_report)
                .build());
    }

    public void setReportListener(ReportClickListener reportListener) {
        this.reportListener = reportListener;
    }

    public void setReport(EvvaRiaQueryResult report) {
        this.report = report;

        // Stores the result and notifies, so the next bind reads it in bindReport.
        notifyContentChanged();
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReportViewHolder localHolder = (ReportViewHolder)holder;
        localHolder.bindReport();
    }
}
