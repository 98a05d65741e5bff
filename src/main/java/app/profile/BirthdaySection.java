package app.profile;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;

import app.databinding.ChildInfoBirthdayBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * Shows a title and a birthday string. A tap reports the current birthday to the listener, and the
 * section never changes the value itself.
 */
public class BirthdaySection extends InfoSection {

    public String title;
    public String birthday;
    public BirthdayListener listener;

    public String getBirthday() {
        return birthday;
    }

    /**
     * Passes the stored birthday, not a new one. With no listener set, a tap does nothing.
     */
    public final void notifyBirthdayChanged() {
        if (listener != null) {
            listener.onBirthdayChanged(BirthdaySection.this, birthday);
        }
    }

    public BirthdaySection(SectionedRecyclerViewAdapter sectionedAdapter) {
        super(sectionedAdapter, SectionParameters.a().v(R.layout.section_child_info_birthday).m());
    }

    /**
     * Only stores the value; the shown text changes on the next bind.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setListener(BirthdayListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new BirthdayHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BirthdayHolder birthdayHolder = (BirthdayHolder) holder;
        birthdayHolder.showTitle(title);
        // Both texts are read from fields at bind time, so set them before the section is bound or
        // rebound.
        birthdayHolder.showBirthday(birthday);
    }

    public class BirthdayHolder extends RecyclerView.ViewHolder {

        public ChildInfoBirthdayBinding binding;

        public BirthdayHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyBirthdayChanged();
                }
            });

        }

        public void showBirthday(String birthday) {
            binding.birthdayText.setText(birthday);
        }

        public void showTitle(String title) {
            binding.titleText.setText(title);
        }
    }

    public interface BirthdayListener {
        void onBirthdayChanged(BirthdaySection section, String newBirthday);
    }
}
