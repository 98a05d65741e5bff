/*
 * Loads the robot's created stories page by page, keeps every loaded story in one list, and pushes
 * date-grouped sections, a total-count banner and loading, empty or error states to a
 * StoryCreateView. reload resets the page counter and loadNextPage sends one request at a time,
 * disposing any earlier one; StoryCreateCallback then merges the result into the list. Delete
 * events arrive through EventBus on the main thread and remove the matching story, reloading from
 * page 1 once the list is empty. setView must be called before any request or event, and onDestroy
 * must follow to undo the EventBus registration made in the constructor.
 */
package app.aigc.story;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.pellero.palmesh.activity.doll.aicreate.model.SectionData;
import com.pellero.palmesh.biz.eventbus.AIGCStoryDeleteEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.http.dto.AICreateStoryReq;
import com.pellero.palmesh.biz.http.dto.AICreateStoryResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.DateUtils;
import com.pellero.palmesh.utils.ViewUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

import base.BasePresenter;

public class StoryCreatePresenter implements BasePresenter {

    /**
     * Number of the last page requested; 0 means nothing has been requested since the last reset,
     * and loadNextPage pre-increments it so the first request after a reset asks for page 1.
     */
    private int pageIndex = 0;

    /**
     * Every story loaded since the last refresh, in response order; cleared when a page-1 response
     * succeeds and trimmed by delete events.
     */
    private final List<AIGCStory> stories = new ArrayList<>();

    /**
     * Holds the in-flight request; replaced on each loadNextPage and disposed and nulled by
     * cancelRequest.
     */
    private io.reactivex.disposables.CompositeDisposable disposable;

    private StoryCreateView view;

    private UserRobot robot;

    public interface StoryCreateView {
        void showStories(List<SectionData> section, int totalCount, boolean loadMore, boolean scroll2Top);

        void showErrorWithRetry(String errorMsg, Runnable runnable);

        void showToast(String toastMsg);

        void showAllDeleted();

        void showLoading(String loadingMsg);

        void hideStatus();

        boolean isAttached();

        void showEmpty();

        void showCountSpan(CharSequence span);

        void onStoryRemoved(AIGCStory story);
    }

    public StoryCreatePresenter(UserRobot robot) {
        this.robot = robot;
        org.greenrobot.eventbus.EventBus.getDefault()
                .register(this);
    }

    /**
     * True while the current or latest request is for page 1, which tells the callback to clear
     * the list and the view to scroll to the top.
     */
    private boolean isRefreshing() {
        return pageIndex == 1;
    }

    public void reload() {
        resetPage();

        loadNextPage();
    }

    public void loadNextPage() {
        // Disposing the previous request first keeps at most one page request tied to this
        // presenter, so two responses cannot both append to stories.
        cancelRequest();

        disposable = new io.reactivex.disposables.CompositeDisposable();
        // Page size is fixed at 20; pageIndex is advanced here, before any response, and only the
        // error path with an attached view steps it back.
        AICreateStoryReq req = AICreateStoryReq.builder()
                .robotSn(robot.getSn())
                .ipId(robot.getIpId())
                .pageIndex(++pageIndex)
                .pageSize(20)
                .build();

        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().createAiStory(req))
                .setDisposable(disposable)
                .setCallback(new StoryCreateCallback())
                .execute();
    }

    private void resetPage() {
        pageIndex = 0;
    }

    public void setView(StoryCreateView view) {
        this.view = view;
    }

    /**
     * Removes the first story whose id matches the event's story and tells the view; if nothing is
     * left, shows the all-deleted state and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryDelete(AIGCStoryDeleteEvent event) {
        removeStory(this.stories, event.getStory());

        view.onStoryRemoved(event.getStory());

        if (CollectionUtils.isEmpty(stories)) {
            view.showAllDeleted();

            reload();
        }
    }

    public void showError(String error) {
        view.showErrorWithRetry(error, new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    /**
     * Styles only the number part of the count line: the prefix is six characters, so the spans
     * run from 6 to 6 plus the count text length. For curCount 12 the count text is three
     * characters, giving a colored 18dp span over 6..9. Totals under 50 get one closing sentence,
     * 50 or more the other.
     */
    private Spannable buildCountSpan(int curCount) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String countIndicator = String.format("%s", "累计已创作 ");
        String count = String.format("%d个", curCount);
        String size10 = String.format("%s%s" + " 故事，", countIndicator, count);
        builder.append(size10);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC02C")), 6, 6 + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan10 = new AbsoluteSizeSpan(ViewUtils.dpToPx(18.0F));
        builder.setSpan(sizeSpan10, 6, 6 + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (curCount < 50) {
            builder.append("鼓励孩子继续创作哦！");
        } else {
            builder.append("孩子创造力爆棚啦！");
        }
        return builder;
    }

    /**
     * Makes one section per yyyy-MM-dd creation date; LinkedHashMap keeps sections in the order
     * each date first appears, so input order holds both between and within sections. Null or
     * empty input yields an empty list.
     */
    private List<SectionData> groupByDate(List<AIGCStory> stories) {
        if (CollectionUtils.isEmpty(stories)) {
            return new ArrayList<>();
        }

        Map<String, SectionData> section = new LinkedHashMap<>();
        for (AIGCStory story : stories) {
            String date = DateUtils.formatTime(story.getCreatedDate(), "yyyy-MM-dd");
            SectionData sectionData = section.get(date);
            if (sectionData == null) {
                sectionData = new SectionData();
                sectionData.setStoryList(new ArrayList<>());
                sectionData.setDate(date);
                section.put(date, sectionData);
            }
            sectionData.getStoryList()
                    .add(story);
        }

        return new ArrayList<>(section.values());
    }

    /**
     * Removes only the first element with an equal id, so list elements must have non-null ids; no
     * match leaves the list unchanged.
     */
    private static void removeStory(List<AIGCStory> list, AIGCStory story) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i)
                    .getId()
                    .equals(story.getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            list.remove(index);
        }
    }

    @Override
    public void onDestroy() {
        cancelRequest();
        org.greenrobot.eventbus.EventBus.getDefault()
                .unregister(this);
    }

    public void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    class StoryCreateCallback implements ResultCallback<Resp<AICreateStoryResp>> {

        @Override
        public void onStart() {
            // The loading state is shown only when view.isAttached() returns false.
            if (!view.isAttached()) {
                view.showLoading("正在载入...");
            }
        }

        @Override
        public void onError(String error) {
            // With isAttached false the status is cleared and a retry prompt replaces the content;
            // otherwise pageIndex is stepped back so the next loadNextPage asks for the same page
            // again, and only a toast appears.
            if (!view.isAttached()) {
                view.hideStatus();
                showError(error);
            } else {
                pageIndex--;
                view.showToast(error);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<AICreateStoryResp> apiResp) {
            view.hideStatus();
            if (!apiResp.isSuccess()) {
                showError(apiResp.getMessage());
            } else {
                // A page-1 response replaces the list instead of appending to it.
                if (isRefreshing()) {
                    stories.clear();
                }

                List<AIGCStory> storyList = apiResp.getData().getStoryList();
                if (storyList != null) {
                    stories.addAll(apiResp.getData().getStoryList());
                }

                if (CollectionUtils.isEmpty(stories)) {
                    view.showEmpty();
                } else {
                    // Sections are built from this page's stories only, not the whole list; more
                    // pages are reported while totalCount exceeds the stories loaded, e.g. total
                    // 45 after two pages of 20 gives 45 > 40, true.
                    view.showStories(groupByDate(storyList), apiResp.getData().getTotalCount(), apiResp.getData().getTotalCount() > stories.size(), isRefreshing());
                }

                // The banner uses the server's totalCount, not the size of the local list.
                view.showCountSpan(buildCountSpan(apiResp.getData().getTotalCount()));
            }
        }
    }
}
