// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator...commonnavigator.CommonNavigator), not served here:
// a row of the adapter's title views, with its indicator laid over them; onPageSelected tells the new title it is
// selected and the old one that it is left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selectedIndex = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** In adjust mode the titles share the whole width; otherwise they keep their own width and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            buildTitles();
        }
    }

    /** Builds the title row from the adapter; called when the navigator is shown. */
    public void buildTitles() {
        removeAllViews();
        titleViews.clear();
        if (adapter == null) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titleViews.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                row.addView((View) title, params);
            }
        }
        if (adjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroller = new HorizontalScrollView(getContext());
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Added last, the indicator draws over the titles, whereas the library draws it beneath
        // them unless it is set to be on top.
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int previous = selectedIndex;
        selectedIndex = -1;
        if (previous >= 0) {
            onPageSelected(previous);
        }
    }

    public void onPageSelected(int position) {
        int total = titleViews.size();
        if (position < 0 || position >= total) {
            selectedIndex = position;
            return;
        }
        if (selectedIndex >= 0 && selectedIndex < total && selectedIndex != position) {
            IPagerTitleView left = titleViews.get(selectedIndex);
            left.onLeave(selectedIndex, total, 1f, position > selectedIndex);
            left.onDeselected(selectedIndex, total);
        }
        for (int i = 0; i < total; i++) {
            if (i != position && i != selectedIndex) {
                titleViews.get(i).onDeselected(i, total);
            }
        }
        IPagerTitleView entered = titleViews.get(position);
        entered.onEnter(position, total, 1f, selectedIndex < position);
        entered.onSelected(position, total);
        // Nothing scrolls the title row to the selected title, which the library's navigator does
        // when its titles scroll.
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    /** A swipe in progress; the stand-in moves its titles and indicator once the page is selected. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
