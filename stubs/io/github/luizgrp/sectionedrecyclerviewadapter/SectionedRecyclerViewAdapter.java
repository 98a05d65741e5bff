// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter
// .SectionedRecyclerViewAdapter), not served here: a RecyclerView adapter that lays its sections out one after the
// other, each as its header row (if any) and its items, inflated from the section's layouts.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private final List<Section> sections = new ArrayList<>();
    // Each section keeps its view types while it is in the adapter, so recycled holders never cross sections.
    private final Map<Section, Integer> sectionKeys = new IdentityHashMap<>();
    private final Map<Integer, Section> sectionsByKey = new HashMap<>();
    private int nextKey;

    public void addSection(Section section) {
        addSection(sections.size(), section);
    }

    public void addSection(int index, Section section) {
        sections.add(index, section);
        if (!sectionKeys.containsKey(section)) {
            sectionKeys.put(section, nextKey);
            sectionsByKey.put(nextKey, section);
            nextKey++;
        }
    }

    public void removeSection(Section section) {
        int index = getSectionIndex(section);
        if (index < 0) {
            return;
        }
        sections.remove(index);
        if (getSectionIndex(section) < 0) {
            sectionsByKey.remove(sectionKeys.remove(section));
        }
    }

    public void removeAllSections() {
        sections.clear();
        sectionKeys.clear();
        sectionsByKey.clear();
    }

    public int getSectionCount() {
        return sections.size();
    }

    public Section getSection(int index) {
        return sections.get(index);
    }

    /** The section's index among the sections, or -1 if it is not in the adapter. */
    public int getSectionIndex(Section section) {
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i) == section) {
                return i;
            }
        }
        return -1;
    }

    /** The adapter position of the section's first row, or -1 if it is not in the adapter. */
    public int getSectionPosition(Section section) {
        int position = 0;
        for (Section s : sections) {
            if (s == section) {
                return position;
            }
            position += s.getSectionItemsTotal();
        }
        return -1;
    }

    public SectionAdapter getAdapterForSection(Section section) {
        return getSectionIndex(section) < 0 ? null : new SectionAdapter(this, section);
    }

    @Override
    public int getItemCount() {
        // Every section counts here, whereas the library skips sections that are not visible.
        int count = 0;
        for (Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (Section section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = section.hasHeader() && position == start;
                // The stub uses two view types per section, header and item, whereas the library
                // reserves six per section, adding footer, loading, failed and empty.
                return sectionKeys.get(section) * 2 + (header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sectionsByKey.get(viewType / 2);
        boolean header = viewType % 2 == VIEW_TYPE_HEADER;
        SectionParameters parameters = section.getSectionParameters();
        Integer layout = header ? parameters.getHeaderResourceId() : parameters.getItemResourceId();
        // The chosen layout is always inflated, so a section whose item layout is null cannot get
        // a view here, whereas the library asks such a section to make its view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                if (section.hasHeader()) {
                    if (offset == 0) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    offset--;
                }
                section.onBindItemViewHolder(holder, offset);
                return;
            }
            start += total;
        }
    }
}
