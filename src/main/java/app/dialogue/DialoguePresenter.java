/*
 * Loads a robot's dialogue history five items per request and gives the view one growing list
 * ordered for display. loadPage asks for the page after the last one that loaded successfully.
 * PageCallback reverses each returned page, puts it at the front of the shared dialogues list,
 * recomputes which items show a time, and tells the view where to scroll. refresh sets the index
 * back to 0, so the next response is page 1 and it clears the list first. setView must be called
 * before a response arrives, because every callback calls the view without a null check.
 */
package app.dialogue;

import com.google.common.collect.Lists;
import com.pellero.palmesh.activity.doll.dialogue.model.UIDialogue;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.QueryDialogueReq;
import com.pellero.palmesh.biz.http.dto.QueryDialogueResp;
import com.pellero.palmesh.biz.http.dto.dialogue.Dialogue;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueExternType;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueStoryExtern;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.JsonUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import base.BasePresenter;
import base.BaseView;

public class DialoguePresenter implements BasePresenter {
    public interface DialogueView extends BaseView {
        boolean isActive();

        void showEmpty();

        @Override
        void showErrorWithRetry(String message, Runnable retry);

        /**
         * position is the list index the view is asked to scroll to after the update.
         */
        void showDialogues(List<UIDialogue> dialogues, boolean hasMore, int pageIndex, int position);
    }

    /**
     * 60,000 ms, which is one minute: the smallest gap between two timestamps that both show a
     * time label.
     */
    public final static long TIME_GAP_MS = 60000;

    private UserRobot robot;
    /**
     * Holds every loaded page, with newer pages' items nearer the end; showDialogues receives this
     * same list object, so later pages change what the view already holds.
     */
    private final List<UIDialogue> dialogues = new ArrayList<>();
    private DialogueView view;
    private io.reactivex.disposables.CompositeDisposable disposable;
    /**
     * Index of the last page that loaded successfully; 0 means none has loaded, so the next
     * request is page 1.
     */
    private int pageIndex = 0;
    private boolean hasMore;

    /**
     * Each callback keeps the page index it requested, so the presenter's index moves forward only
     * when that request succeeds.
     */
    public class PageCallback implements ResultCallback<Resp<QueryDialogueResp>> {
        private int pageIndex;

        public PageCallback(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void onStart() {
            // The loading indicator appears only when isActive returns false.
            if (!view.isActive()) {
                view.showLoading("正在请求...");
            }
        }

        @Override
        public void onSuccess(Resp<QueryDialogueResp> response) {
            view.hideLoading();
            // A response that is not a success leaves pageIndex unchanged; the view gets a toast
            // if isActive, otherwise an error screen whose retry calls refresh.
            if (!response.isSuccess()) {
                if (view.isActive()) {
                    view.showToast(response.getMessage());
                } else {
                    showErrorWithRetry(response.getMessage());
                }
            } else {
                // The requested index is stored only here, so after a failed request the next
                // loadPage asks for the same page again.
                DialoguePresenter.this.pageIndex = pageIndex;
                if (isFirstPage()) {
                    dialogues.clear();
                }
                // Both a missing data object and a null list inside it become an empty list.
                List<Dialogue> responseList = response.getData() != null ? response.getData().getData() : new ArrayList<>();
                if (responseList == null) {
                    responseList = new ArrayList<>();
                }
                responseList = Lists.reverse(responseList);
                // Defaults to the number of new items; it is replaced below whenever older items
                // were already loaded.
                int position = CollectionUtils.size(responseList);

                List<UIDialogue> newDialogues = toUiDialogues(responseList);
                // The item that was at the top before the insert: after addAll its index equals
                // the number of new items, e.g. 5 new items in front of 3 old gives index 5, and
                // the view is told 6.
                UIDialogue lastDialogue = !CollectionUtils.isEmpty(dialogues) ? dialogues.get(0) : null;
                dialogues.addAll(0, newDialogues);
                if (lastDialogue != null) {
                    position = dialogues.indexOf(lastDialogue);
                }
                // Runs over the whole list because putting items at the front changes which item
                // is first and which gaps count.
                updateShowTime(dialogues);

                // hasMore is true whenever this page returned any item, even fewer than five, so
                // only a later empty page sets it to false.
                boolean hasMore = !CollectionUtils.isEmpty(newDialogues);
                DialoguePresenter.this.hasMore = hasMore;
                if (!CollectionUtils.isEmpty(dialogues)) {
                    if (isFirstPage()) {
                        // On page 1 the view scrolls to the last item.
                        view.showDialogues(dialogues, hasMore, DialoguePresenter.this.pageIndex, dialogues.size() - 1);
                    } else {
                        view.showDialogues(dialogues, hasMore, DialoguePresenter.this.pageIndex, position + 1);
                    }
                } else {
                    // Called only when the whole list is empty, not when just this page is empty.
                    view.showEmpty();
                }
            }

        }

        @Override
        public void onError(String message) {
            view.hideLoading();
            if (!view.isActive()) {
                showErrorWithRetry(message);
            } else {
                view.showToast(message);
            }
        }

        private boolean isFirstPage() {
            return pageIndex == 1;
        }

        @Override
        public void onComplete() {

        }
    }

    public DialoguePresenter(UserRobot robot) {
        this.robot = robot;
    }

    @Override
    public void release() {
        disposeRequest();
    }

    private void disposeRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Copies the fields and clears showTime; for STORY items it parses the extern JSON and
     * replaces the content with a play message that adds the episode number only for IP albums.
     */
    private UIDialogue toUiDialogue(Dialogue dialogue) {
        UIDialogue uiDialogue = new UIDialogue();
        uiDialogue.setSourceType(dialogue.getSourceType());
        uiDialogue.setTimestamp(dialogue.getTimestamp());
        uiDialogue.setContent(dialogue.getContent());
        uiDialogue.setShowTime(false);
        uiDialogue.setExternType(dialogue.getExternType());
        if (dialogue.getExternType() == DialogueExternType.STORY) {
            DialogueStoryExtern storyExtern = JsonUtils.fromJson(dialogue.getExtern(), DialogueStoryExtern.class);
            uiDialogue.setContent(
                    storyExtern.getAlbumType() == StoryAlbumType.IP ?
                            String.format("为你播放《%s》\n第%d集 %s", storyExtern.getAlbumName(), storyExtern.getStorySortNo(), storyExtern.getStoryName()) :
                            String.format("为你播放《%s》\n%s", storyExtern.getAlbumName(), storyExtern.getStoryName()));
            uiDialogue.setExtern(storyExtern);
        }
        return uiDialogue;
    }

    private List<UIDialogue> toUiDialogues(List<Dialogue> source) {
        if (CollectionUtils.isEmpty(source)) {
            return new ArrayList<>();
        }
        List<UIDialogue> result = new ArrayList<>();
        for (Dialogue dialogue : source) {
            result.add(toUiDialogue(dialogue));
        }
        return result;
    }

    // Shows the time on the first item and on each item at least TIME_GAP_MS after the last shown time.
    private void updateShowTime(List<UIDialogue> dialogues) {
        if (CollectionUtils.isEmpty(dialogues)) {
            return;
        }
        long lastShowTime = 0;
        for (int i = 0; i < dialogues.size(); i++) {
            UIDialogue dialogue = dialogues.get(i);
            if (i == 0) {
                dialogue.setShowTime(true);
                lastShowTime = dialogue.getTimestamp();
            } else {
                // Example: timestamps 0, 30000, 70000, 100000 show a time at 0 and 70000 only,
                // since 100000 − 70000 is under the gap.
                if (dialogue.getTimestamp() - lastShowTime >= TIME_GAP_MS) {
                    dialogue.setShowTime(true);
                    lastShowTime = dialogue.getTimestamp();
                } else {
                    dialogue.setShowTime(false);
                }
            }
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void refresh() {
        resetPageIndex();
        loadPage();
    }

    public void loadPage() {
        // The previous request's disposable is disposed before a new one takes its place, so only
        // one request is tracked at a time.
        if (disposable != null) {
            disposable.dispose();
        }
        // The next page is derived from the stored index, so calling this twice before a response
        // asks for the same page twice.
        int pageIndex = this.pageIndex + 1;
        String userRobotSn = robot.getSn();
        disposable = new io.reactivex.disposables.CompositeDisposable();
        QueryDialogueReq req = QueryDialogueReq.builder()
                .robotSn(userRobotSn)
                .pageIndex(pageIndex)
                .pageSize(5)
                .build();
        ServiceInvoke.create().<Resp<QueryDialogueResp>>setObservable(MainApiHolder.getMainApi().queryDialogue(req))
                .setDisposable(disposable)
                .setCallback(new PageCallback(pageIndex))
                .execute();
    }

    private void resetPageIndex() {
        pageIndex = 0;
    }

    public void setView(DialogueView view) {
        this.view = view;
    }

    public void showErrorWithRetry(String message) {
        // Retry calls refresh, so the whole history reloads from page 1.
        view.showErrorWithRetry(message, DialoguePresenter.this::refresh);
    }

}
