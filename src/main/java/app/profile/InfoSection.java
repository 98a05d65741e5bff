package app.profile;

import androidx.annotation.NonNull;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import oe.c_2;

import sections.BaseSection;

/**
 * Shared base for the profile form sections. Both constructors pass the layout builder straight to
 * BaseSection.
 */
public abstract class InfoSection extends BaseSection {
  public InfoSection(@NonNull c_2 layoutBuilder) {
    super(layoutBuilder);
  }

  public InfoSection(
      SectionedRecyclerViewAdapter adapter,
      @NonNull c_2 layoutBuilder) {
    super(adapter, layoutBuilder);
  }
}
