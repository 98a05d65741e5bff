/*
 * Shared abstract base for the doll-tab sections; it adds no behaviour and only passes a layout
 * builder, with or without the owning adapter, on to BaseSection.
 */
package doll.tab;

import androidx.annotation.NonNull;

import base.BaseSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

public abstract class DollSection extends BaseSection {

    public DollSection(@NonNull SectionLayoutBuilder builder) {
        super(builder);
    }

    public DollSection(SectionedRecyclerViewAdapter game, @NonNull SectionLayoutBuilder builder) {
        super(game, builder);
    }
}
