package app.profile;

import androidx.annotation.NonNull;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import sections.BaseSection;

/**
 * Shared base for the profile form sections. Both constructors pass the layout builder straight to
 * BaseSection.
 */
public abstract class InfoSection extends BaseSection {
  public InfoSection(@NonNull SectionParameters layoutBuilder) {
    super(layoutBuilder);
  }

  public InfoSection(
      SectionedRecyclerViewAdapter adapter,
      @NonNull SectionParameters layoutBuilder) {
    super(adapter, layoutBuilder);
  }
}
