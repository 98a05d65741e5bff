// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter), not
// served here: tells the adapter about changes inside one of its sections, at the section's place.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public class SectionAdapter {

    private final SectionedRecyclerViewAdapter adapter;
    private final Section section;

    SectionAdapter(SectionedRecyclerViewAdapter adapter, Section section) {
        this.adapter = adapter;
        this.section = section;
    }

    /** The adapter position of the section's first row. */
    public int getSectionPosition() {
        return adapter.getSectionPosition(section);
    }

    /** Rebinds every row of the section. */
    public void notifyAllItemsChanged() {
        int start = getSectionPosition();
        if (start >= 0) {
            adapter.notifyItemRangeChanged(start, section.getSectionItemsTotal());
        }
    }
}
