package section;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * The layouts of one section: the item row and, where the section has one, its header.
 * {@code SectionLayoutBuilder.builder().itemLayout(R.layout.x).headerLayout(R.layout.y).build()}.
 */
public class SectionLayoutBuilder {

    private int itemLayout;

    private int headerLayout;

    protected SectionLayoutBuilder() {
    }

    public static SectionLayoutBuilder builder() {
        return new SectionLayoutBuilder();
    }

    public SectionLayoutBuilder itemLayout(int layoutId) {
        this.itemLayout = layoutId;
        return this;
    }

    public SectionLayoutBuilder withLayout(int layoutId) {
        return itemLayout(layoutId);
    }

    public SectionLayoutBuilder headerLayout(int layoutId) {
        this.headerLayout = layoutId;
        return this;
    }

    public SectionLayoutBuilder build() {
        return this;
    }

    /**
     * The parameters the sectioned adapter reads; a header only when a header layout is set.
     */
    public SectionParameters toParameters() {
        if (headerLayout != 0) {
            return SectionParameters.builder().itemResourceId(itemLayout).headerResourceId(headerLayout).build();
        }
        return SectionParameters.builder().itemResourceId(itemLayout).build();
    }
}
