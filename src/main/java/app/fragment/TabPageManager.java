/*
 * Keeps a list of tab pages and shows one at a time in a container, swapping root views and
 * sending disappear and appear callbacks in that order. A page is inflated only when it is first
 * shown, and getCurrentIndex is -1 until then.
 */
package app.fragment;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TabPageManager {
    public List<BaseTabPage<?>> pages = new ArrayList<>();
    public BaseTabPage<?> currentPage;
    public Activity activity;
    public ViewGroup container;
    public boolean attached;

    public TabPageManager(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void addPage(BaseTabPage<?> page) {
        pages.add(page);
    }

    public int getCurrentIndex() {
        return pages.indexOf(currentPage);
    }

    public List<BaseTabPage<?>> getPages() {
        return new ArrayList<>(pages);
    }

    public void onPreloadAll() {
        for (BaseTabPage<?> page : pages) {
            page.onPreload();
        }
    }

    public void onPageHidden() {
        currentPage.onViewDidDisappear();
    }

    public void onPageShown() {
        currentPage.onViewDidAppear();
    }

    public void selectPage(int index) {
        showPage(pages.get(index));
    }

    public void showPage(BaseTabPage<?> page) {
        // Re-selecting the shown page does nothing, so there is no duplicate addView or appear
        // callback.
        if (page == currentPage) return;

        if (currentPage != null) {
            container.removeView(currentPage.getRootView());
            currentPage.onViewDidDisappear();
        }

        // Must come before getRootView, which stays null until the page's first attachView.
        page.attachView(activity, container);
        currentPage = page;
        container.addView(page.getRootView());
        page.onViewDidAppear();
    }
}
