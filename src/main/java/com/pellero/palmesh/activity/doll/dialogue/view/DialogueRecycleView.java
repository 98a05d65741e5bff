/*
 * RecyclerView for the dialogue list that adds jumps to the last item or a given index, relays
 * drag gestures to one listener, and compensates when its height shrinks from the top. Each
 * constructor calls init, which registers the layout-change listener and installs the gesture
 * detector. The scroll methods re-post themselves to the main thread when called from another
 * thread, and act only when an adapter is attached and the layout manager is a
 * LinearLayoutManager. The gesture detector only observes touches and never consumes them, so
 * normal scrolling is unchanged.
 */
package com.pellero.palmesh.activity.doll.dialogue.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnGestureScrollListener;

import logging.Logger;

public class DialogueRecycleView extends RecyclerView
{
    /**
     * Large negative offset places the start of the last item far above the top;
     * LinearLayoutManager then closes the gap at the end, so the last item ends flush with the
     * bottom even when it is taller than the view.
     */
    public static final int BOTTOM_OFFSET = -999999;

    public OnGestureScrollListener gestureScrollListener;

    public DialogueRecycleView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public void scrollToEnd()
    {
        // Off the main thread the call is re-posted and returns; the re-posted call passes this
        // check and does the work.
        if (Thread.currentThread() != Looper.getMainLooper().getThread())
        {
            ThreadUtils.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    DialogueRecycleView.this.scrollToEnd();
                }
            });
            return;
        }
        Adapter<?> adapter = getAdapter();
        if (adapter != null)
        {
            LayoutManager layoutManager = getLayoutManager();
            // The count > 0 check below keeps count - 1 from becoming -1 on an empty adapter.
            int count = adapter.getItemCount();
            //设置RecyclerView滚动到最后
            if (layoutManager instanceof LinearLayoutManager && count > 0)
            {
                ((LinearLayoutManager) layoutManager)
                        .scrollToPositionWithOffset(count - 1, BOTTOM_OFFSET);
            }
        }
    }

    public void scrollToIndex(int index)
    {
        if (Thread.currentThread() != Looper.getMainLooper().getThread())
        {
            ThreadUtils.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    DialogueRecycleView.this.scrollToIndex(index);
                }
            });
            return;
        }
        Adapter<?> adapter = getAdapter();
        if (adapter != null)
        {
            LayoutManager layoutManager = getLayoutManager();
            // The item is placed at the top edge with offset 0; an index at or past the count is
            // skipped, e.g. index 10 with 10 items does nothing.
            int count = adapter.getItemCount();
            //设置RecyclerView滚动到指定位置
            if (layoutManager instanceof LinearLayoutManager && count >= 0 && index < count)
            {
                ((LinearLayoutManager) layoutManager)
                        .scrollToPositionWithOffset(index, 0);
            }
        }
    }

    public void setOnGestureScrollListener(OnGestureScrollListener onGestureScrollListener)
    {
        // Holds a single listener: a new call replaces the previous one and null stops forwarding.
        gestureScrollListener = onGestureScrollListener;
    }


    public final void setupGestureDetector()
    {
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onDown(MotionEvent e)
            {
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e)
            {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                // The listener is read on each event, so one set after the detector was built
                // still receives scrolls.
                if (gestureScrollListener != null)
                {
                    gestureScrollListener.onScroll(e1, e2, distanceX, distanceY);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        };
        GestureDetector detector = new GestureDetector(getContext(), simpleOnGestureListener);
        setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (v instanceof RecyclerView)
                {
                    // 手势探测
                    detector.onTouchEvent(event);
                }
                // Returning false lets RecyclerView handle the event itself, so the detector only
                // watches the touch stream.
                return false;
            }
        });
    }

    public final void init()
    {
        // 监听布局高度变化
        addOnLayoutChangeListener(new OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                int oldHeight = oldBottom - oldTop;
                int newHeight = bottom - top;
                Logger.info("onLayoutChange, old height:%d, new height:%d", oldHeight, newHeight);
                // Skips the first layout (old height 0) and acts only when the view shrank and its
                // top edge moved down, e.g. top 0 to 300 with bottom fixed at 1000 gives 1000 >
                // 700 and 0 < 300, so content scrolls up 300 and the same items stay at the
                // bottom.
                if (oldHeight != 0 && oldHeight > newHeight && oldTop < top)
                {      //高度变小时按差值滚动，保持底部内容可见
                    DialogueRecycleView.this.scrollBy(0, oldHeight - newHeight);
                }
            }
        });
        setupGestureDetector();
    }

    public DialogueRecycleView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public DialogueRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }
}
