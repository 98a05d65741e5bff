/*
 * Mutable holder pairing a text label with an integer count; count stays 0 unless a constructor
 * sets it.
 */
package app.common;

public class LabeledCount {
    public String label;
    public int count;

    public LabeledCount() {
    }

    public LabeledCount(String label) {
        this.label = label;
    }

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

}
