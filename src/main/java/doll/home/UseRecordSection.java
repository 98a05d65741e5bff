/*
 * Holds one day's header section together with its record section, so both are added or removed as
 * a unit.
 */
package doll.home;

import doll.tab.DaySection;
import doll.tab.DynamicItemSection;

public class UseRecordSection {

    public DaySection header;
    public DynamicItemSection items;

    public UseRecordSection(DaySection section, DynamicItemSection items) {
        this.header = section;
        this.items = items;
    }

    public DaySection getHeader() {
        return header;
    }

    public DynamicItemSection getItems() {
        return items;
    }
}
