package app.profile;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.SexType;

import app.databinding.ChildInfoSexBinding;
import app.databinding.LayoutChildSexHeadBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * Two-option sex picker that defaults to female and keeps the current choice in sex.
 */
public class SexSection extends InfoSection {

    public SexType sex;

    public SexType getSex() {
        return sex;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    public SexSection(SectionedRecyclerViewAdapter sectionedAdapter) {
        super(sectionedAdapter, SectionParameters.a().v(R.layout.section_child_info_sex).m());
        // This default lets getSex return a value before any click.
        sex = SexType.FEMALE;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new SexHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SexHolder sexHolder = (SexHolder) holder;
        sexHolder.bindSex(sex);
    }


    public class SexHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ChildInfoSexBinding binding;
        public SexOptionHolder femaleOption;
        public SexOptionHolder maleOption;

        public SexHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The right wrapper is the female option and the left is male. onClick relies on the
            // same mapping.
            femaleOption = new SexOptionHolder(binding.wrapperRight.rootLayout);
            maleOption = new SexOptionHolder(binding.wrapperLeft.rootLayout);

            femaleOption.setIconRes(R.mipmap.ic_sex_girl);
            maleOption.setIconRes(R.mipmap.ic_sex_boy);

            binding.wrapperRight.rootLayout.setOnClickListener(this);
            binding.wrapperLeft.rootLayout.setOnClickListener(this);
        }

        public void bindSex(SexType sex) {
            // Any value other than FEMALE, null included, selects the male option.
            if (sex == SexType.FEMALE) {
                femaleOption.setSelected(true);
                maleOption.setSelected(false);
            } else {
                femaleOption.setSelected(false);
                maleOption.setSelected(true);
            }
        }

        @Override
        public void onClick(View v) {
            // The view and the field are set from the same local value, so they cannot disagree.
            if (v == binding.wrapperLeft.rootLayout || v == binding.wrapperRight.rootLayout) {
                SexType sex = SexType.MALE;
                if (v == binding.wrapperRight.rootLayout)
                    sex = SexType.FEMALE;
                bindSex(sex);
                SexSection.this.sex = sex;
            }
        }
    }

    public class SexOptionHolder {
        public LayoutChildSexHeadBinding binding;

        public SexOptionHolder(View containerView) {
            binding = DataBindingUtil.bind(containerView);
        }

        public void setIconRes(int resId) {
            binding.firstImage.setImageResource(resId);
        }

        /**
         * INVISIBLE keeps the mark's space, unlike GONE, so the option does not shift when
         * toggled.
         */
        public void setSelected(boolean isSelected) {
            binding.rootLayout.setSelected(isSelected);
            binding.secondImage.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }
    }

}
