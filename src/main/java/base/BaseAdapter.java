package base;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

/**
 * A BaseSection with a header row (set by the builder's headerLayout).
 */
public abstract class BaseAdapter extends BaseSection {

    public BaseAdapter(SectionedRecyclerViewAdapter adapter, SectionLayoutBuilder builder) {
        super(adapter, builder);
    }

    public void notifyHeaderChanged() {
        notifySectionChanged();
    }
}
