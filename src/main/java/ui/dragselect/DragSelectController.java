/*
 * Links the touch listener's range callbacks to a SelectionHost, toggling items against the
 * selection that existed when the drag began. onDragStart copies the host's selection into a
 * snapshot and flips the start item. selectRange then sets each position relative to that
 * snapshot, and onDragEnd drops the snapshot. The snapshot is non-null only between a drag start
 * and its end.
 */
package ui.dragselect;

import java.util.HashSet;
import java.util.Set;

public class DragSelectController implements DragSelectTouchListener.AutoScrollCallback {
    public interface SelectionHost {
        void setSelected(int start, int end, boolean selected, boolean dragSelect);

        Set<Integer> getSelection();
    }

    public interface SelectionListener {
        void onItemSelected(int position, boolean initialSelection);

        void onDragEnd(int position);
    }

    public final SelectionHost dragSelector;
    /**
     * Copy of the host's selection taken at drag start and used as the reference state for every
     * range update.
     */
    public HashSet<Integer> selectionSnapshot;
    public SelectionListener listener;

    public DragSelectController(SelectionHost dragSelector) {
        this.dragSelector = dragSelector;
        this.listener = null;
    }

    // start AutoScrollCallback
    @Override
    public void onDragEnd(int position) {
        selectionSnapshot = null;
        if (listener != null) {
            listener.onDragEnd(position);
        }
    }

    @Override
    public void onDragStart(int position) {
        selectionSnapshot = new HashSet<>();
        Set<Integer> selection = dragSelector.getSelection();
        if (selection != null) {
            selectionSnapshot.addAll(selection);
        }

        // initial item selected status
        boolean initialSelection = selectionSnapshot.contains(position);

        // flip the start position relative to its state before the drag
        dragSelector.setSelected(position, position, !selectionSnapshot.contains(position), true);

        if (listener != null) {
            listener.onItemSelected(position, initialSelection);
        }
    }

    @Override
    public void selectRange(int start, int end, boolean selected) {
        for (int i = start; i <= end; i++) {
            // Each item ends as selected XOR its pre-drag state. With selected true, a position
            // that was in the snapshot becomes unselected and one that was not becomes selected.
            // With selected false, each position returns to its snapshot state.
            selectItems(i, i, selected != selectionSnapshot.contains(i));
        }
    }
    // end AutoScrollCallback

    public final void selectItems(int start, int end, boolean selected) {
        dragSelector.setSelected(start, end, selected, false);
    }

    public DragSelectController setListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }
}
