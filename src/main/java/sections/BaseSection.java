/*
 * Adds only the refresh alias. Both constructor forms, with or without an adapter, pass straight
 * to base.BaseSection.
 */
package sections;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

/**
 * base.BaseSection for the profile form rows; refresh() redraws it.
 */
public abstract class BaseSection extends base.BaseSection {

    public BaseSection(SectionLayoutBuilder builder) {
        super(builder);
    }

    public BaseSection(SectionedRecyclerViewAdapter adapter, SectionLayoutBuilder builder) {
        super(adapter, builder);
    }

    public void refresh() {
        notifySectionChanged();
    }
}
