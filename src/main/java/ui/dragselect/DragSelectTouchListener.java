/*
 * Drives drag-to-select in a RecyclerView. After beginSelection marks a start position,
 * intercepted move events track the item under the finger and report only the changed part of the
 * range to a RangeSelectCallback. In the top and bottom edge zones it auto-scrolls the list with
 * an OverScroller-timed runnable, and after each scroll step it re-reads the item under the last
 * touch point. Lifting a finger or cancelling resets every index and, for an AutoScrollCallback,
 * reports the drag end. While inactive, interception returns false and the list handles touches
 * itself.
 */
package ui.dragselect;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    public boolean active;
    /**
     * startIndex is the anchor and endIndex is the item last under the finger; both are -1 when
     * idle.
     */
    public int startIndex, endIndex;
    /**
     * Range last sent to the callback, used by updateSelectionRange to send only the difference.
     */
    public int lastMin, lastMax;
    public RecyclerView recyclerView;
    public boolean downAutoScrolling, upAutoScrolling;
    public int topThreshold;
    /**
     * Edge zones in RecyclerView-local y: the top zone runs from topThreshold to topZoneEnd, the
     * bottom zone from bottomZoneStart to bottomZoneEnd. They are recomputed on every intercepted
     * event.
     */
    public int topZoneEnd, bottomZoneStart, bottomZoneEnd;
    public int scrollVelocity;
    public int maxScrollSpeed;
    public int edgeSize;
    public OverScroller scroller;
    /**
     * Subtracted from each adapter position before the position is used as a selection index.
     */
    public int adapterOffset;
    /**
     * Float.MIN_VALUE means no remembered touch point; scrollRecyclerBy skips reselection while
     * either coordinate holds it.
     */
    public float lastX = Float.MIN_VALUE;
    public float lastY = Float.MIN_VALUE;
    public int topOffset = 0;
    public int bottomOffset = 0;
    public boolean enableTopScroll = true;
    public boolean enableBottomScroll = true;
    public DragSelectTouchListener.RangeSelectCallback callback;

    public DragSelectTouchListener() {
        maxScrollSpeed = 16;
        // The default edge zone is 56dp converted with the system display density, for example
        // 168px at density 3.
        edgeSize = (int) (56 * Resources.getSystem().getDisplayMetrics().density);
        // reset sets every index to -1 and stops scrolling. The callback is still null here, so no
        // drag end is reported.
        reset();
    }

    public DragSelectTouchListener setEdgeSize(int edgeSize) {
        this.edgeSize = edgeSize;
        return this;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent ev) {
        // Events that arrive after deactivation clear the state and are otherwise ignored.
        if (!active) {
            reset();
            return;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // While auto-scrolling, the runnable updates the selection from the remembered
                // point, so direct move handling is skipped.
                if (!upAutoScrolling && !downAutoScrolling) {
                    handleMove(recyclerView, ev);
                }
                handleDragAutoScroll(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent ev) {
        // Returning false leaves the gesture to the RecyclerView. Returning true below routes the
        // rest of the gesture to onTouchEvent.
        if (!active || recyclerView.getAdapter() == null
                || recyclerView.getAdapter().getItemCount() == 0)
            return false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                reset();
                break;
            default:
                break;
        }
        this.recyclerView = recyclerView;
        final int recyclerViewHeight = recyclerView.getHeight();
        // With height 1000, edgeSize 168 and zero offsets, the top zone is 0..168 and the bottom
        // zone is 832..1000.
        topThreshold = topOffset;
        topZoneEnd = topThreshold + edgeSize;
        bottomZoneStart = bottomOffset + recyclerViewHeight - edgeSize;
        bottomZoneEnd = bottomOffset + recyclerViewHeight;
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public final void updateSelectionAt(RecyclerView recyclerView, float x, float y) {
        View itemView = recyclerView.findChildViewUnder(x, y);
        if (itemView != null) {
            final int position = recyclerView.getChildAdapterPosition(itemView) - adapterOffset;
            // Only a change of the item under the finger leads to a range update.
            if (position != RecyclerView.NO_POSITION && endIndex != position) {
                endIndex = position;
                updateSelectionRange();
            }
        }
    }

    public final void handleMove(RecyclerView recyclerView, MotionEvent ev) {
        updateSelectionAt(recyclerView, ev.getX(), ev.getY());
    }

    public final void initScroller(Context context) {
        if (scroller == null) {
            scroller = new OverScroller(context, new LinearInterpolator());
        }
    }

    public final void updateSelectionRange() {
        if (callback == null) {
            return;
        }

        // Nothing is reported until both ends are set and the lower end is non-negative.
        if (startIndex == -1 || endIndex == -1) return;

        int min = Math.min(startIndex, endIndex);
        int max = Math.max(startIndex, endIndex);

        if (min < 0) return;

        // -1 means no range has been sent yet, so the whole span is reported as selected.
        // beginSelection seeds both values with the start position, so after it the diff branch
        // below runs.
        if (lastMin == -1 || lastMax == -1) {
            if ((max - min) == 1) {
                callback.selectRange(min, min,true);
            } else {
                callback.selectRange(min, max, true);
            }

        } else {
            // Example: with last range 3..7 and new range 5..9, 3..4 is sent as unselected and
            // 8..9 as selected.
            if (min > lastMin) {
                // top edge moved down
                callback.selectRange(lastMin, min - 1, false);
            } else if (min < lastMin) {
                // top edge moved up
                callback.selectRange(min, lastMin - 1, true);
            }

            if (max > lastMax) {
                // bottom edge moved down
                callback.selectRange(lastMax + 1, max, true);
            } else if (max < lastMax) {
                // bottom edge moved up
                callback.selectRange(max + 1, lastMax, false);
            }
        }

        // These are stored only after a report, so the early returns above keep the previous
        // range.
        lastMin = min;
        lastMax = max;
    }

    public final void handleDragAutoScroll(MotionEvent ev) {
        final int y = (int) ev.getY();
        // Inside the top zone the speed grows toward the top. With maxScrollSpeed 16, zone 0..168
        // and y 42, the velocity is int(16 * 126/168 * -1) = -12.
        if (y >= topThreshold && y <= topZoneEnd) {
            lastX = ev.getX();
            lastY = ev.getY();
            // top
            scrollVelocity = (int) (maxScrollSpeed * (((float) topZoneEnd - topThreshold - ((float) y - topThreshold)) / ((float) topZoneEnd - topThreshold)) * -1.0F);
            if (!upAutoScrolling) {
                upAutoScrolling = true;
                startAutoScroll();
            }
        } else if (enableTopScroll && y < topThreshold) {
            lastX = ev.getX();
            lastY = ev.getY();
            // top
            scrollVelocity = -maxScrollSpeed * 1;
            if (!upAutoScrolling) {
                upAutoScrolling = true;
                startAutoScroll();
            }
        } else if (y >= bottomZoneStart && y <= bottomZoneEnd) {
            lastX = ev.getX();
            lastY = ev.getY();
            // bottom
            scrollVelocity = (int) (maxScrollSpeed * (((float) y - bottomZoneStart) / ((float) bottomZoneEnd - bottomZoneStart)));
            if (!downAutoScrolling) {
                downAutoScrolling = true;
                startAutoScroll();
            }
        }  else if (enableBottomScroll && y > bottomZoneEnd) {
            lastX = ev.getX();
            lastY = ev.getY();
            // bottom
            scrollVelocity = maxScrollSpeed * 1;
            if (!upAutoScrolling) {
                upAutoScrolling = true;
                startAutoScroll();
            }
        } else {
            downAutoScrolling = false;
            upAutoScrolling = false;
            lastX = Float.MIN_VALUE;
            lastY = Float.MIN_VALUE;
            stopAutoScroll();
        }
    }

    public final void reset() {
        setActive(false);
        // Only an AutoScrollCallback is told the drag ended, and it receives the last endIndex,
        // which is -1 if no item was reached.
        if (callback != null && callback instanceof DragSelectTouchListener.AutoScrollCallback) {
            ((DragSelectTouchListener.AutoScrollCallback) callback).onDragEnd(endIndex);
        }
        startIndex = endIndex = lastMin = lastMax = -1;
        upAutoScrolling = downAutoScrolling = false;
        lastX = Float.MIN_VALUE;
        lastY = Float.MIN_VALUE;
        stopAutoScroll();
    }

    /**
     * Runs once per animation frame while the scroller is still running, scrolling by
     * scrollVelocity and posting itself again. A finished or aborted scroller ends the loop.
     */
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller != null && scroller.computeScrollOffset()) {
                scrollRecyclerBy(scrollVelocity);
                ViewCompat.postOnAnimation(recyclerView, this);
            }
        }
    };

    public final void scrollRecyclerBy(int dy) {
        // Each step is clamped to at most maxScrollSpeed pixels in either direction.
        if (dy > 0) {
            dy = Math.min(dy, maxScrollSpeed);
        } else {
            dy = Math.max(dy, -maxScrollSpeed);
        }
        recyclerView.scrollBy(0, dy);
        // After the content moves, a different item may sit under the still finger, so the
        // selection is updated from the remembered point.
        if (lastX != Float.MIN_VALUE && lastY != Float.MIN_VALUE) {
            updateSelectionAt(recyclerView, lastX, lastY);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public DragSelectTouchListener setAdapterOffset(int adapterOffset) {
        this.adapterOffset = adapterOffset;
        return this;
    }

    public void startAutoScroll() {
        if (recyclerView == null) return;

        initScroller(recyclerView.getContext());
        // The isFinished check stops a second frame loop from starting while one is running.
        // Removing the callbacks first keeps the runnable from being queued twice.
        if (scroller.isFinished()) {
            recyclerView.removeCallbacks(scrollRunnable);
            // The scroller works only as a timer: its 100000 ms run keeps computeScrollOffset
            // true, and its y distance is never used for the actual scroll.
            scroller.startScroll(0, scroller.getCurrY(), 0, 5000, 100000);
            ViewCompat.postOnAnimation(recyclerView, scrollRunnable);
        }
    }

    /**
     * Activates the listener and seeds both ends and the last reported range with startPosition,
     * so the first move reports only the difference from that single item.
     */
    public void beginSelection(int startPosition) {
        setActive(true);
        startIndex = startPosition;
        endIndex = startPosition;
        lastMin = startPosition;
        lastMax = startPosition;
        if (callback != null && callback instanceof AutoScrollCallback) {
            ((AutoScrollCallback) callback).onDragStart(startPosition);
        }
    }

    public void stopAutoScroll() {
        // Only a running scroller is aborted. Removing the runnable stops the frame loop before
        // its next check.
        try {
            if (scroller != null && !scroller.isFinished()) {
                recyclerView.removeCallbacks(scrollRunnable);
                scroller.abortAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DragSelectTouchListener setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        return this;
    }

    public DragSelectTouchListener setMaxScrollSpeed(int maxScrollSpeed) {
        this.maxScrollSpeed = maxScrollSpeed;
        return this;
    }

    public DragSelectTouchListener setEnableTopScroll(boolean enableTopScroll) {
        this.enableTopScroll = enableTopScroll;
        return this;
    }

    public DragSelectTouchListener setEnableBottomScroll(boolean enableBottomScroll) {
        this.enableBottomScroll = enableBottomScroll;
        return this;
    }

    public DragSelectTouchListener setCallback(DragSelectTouchListener.RangeSelectCallback callback) {
        this.callback = callback;
        return this;
    }

    public DragSelectTouchListener setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        return this;
    }

    public interface RangeSelectCallback {
        void selectRange(int startPosition, int endPosition, boolean selected);
    }

    public interface AutoScrollCallback extends DragSelectTouchListener.RangeSelectCallback {
        void onDragStart(int startPosition);

        void onDragEnd(int endPosition);
    }
}
