package base;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

/**
 * A BaseSection whose subclasses override the adapter's own hooks.
 */
public abstract class BaseSectionItem extends BaseSection {

    public BaseSectionItem(SectionedRecyclerViewAdapter adapter, SectionLayoutBuilder builder) {
        super(adapter, builder);
    }
}
