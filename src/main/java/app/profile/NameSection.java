package app.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.ChildInfoNameBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import logging.Logger;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * Text input for the name. The typed value goes into name, and displayName is used only for the
 * label.
 */
public class NameSection extends InfoSection {

    /**
     * This default label stays until setDisplayName is called, and a new label shows only on the
     * next bind.
     */
    public String displayName = "孩子小名";
    public String name;

    public String getName() {
        return name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    public NameSection(SectionedRecyclerViewAdapter sectionedAdapter) {
        super(sectionedAdapter, SectionParameters.a().v(R.layout.section_child_info_name).m());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new NameHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NameHolder nameHolder = (NameHolder) holder;
        // Only the label is bound here; the input field is not filled from name.
        nameHolder.showName(displayName);
    }

    public class NameHolder extends RecyclerView.ViewHolder {

        public ChildInfoNameBinding binding;

        public NameHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Logger.log("name change %s", TextFormatUtils.toStringOrNull(s));
                    name = TextFormatUtils.toStringOrNull(s);
                }
            });
        }

        public void showName(String name) {
            binding.nameLabel.setText(name);
        }
    }

}
