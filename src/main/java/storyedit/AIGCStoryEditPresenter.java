/*
 * Drives the story detail screen through EditView. Playback goes through a QuestionAudioController
 * made lazily from the player attached to the view's context. Delete and share each send one
 * request through ServiceInvoke and act on its callback. Both requests join the shared
 * CompositeDisposable, and onDestroy disposes it and stops the audio, so the screen must call
 * onDestroy when it closes. setView has to come before any action, because each action reads view.
 */
package storyedit;

import android.content.Context;

import com.pellero.palmesh.biz.audio.QuestionAudioController;
import com.pellero.palmesh.biz.audio.QuestionAudioPlayContext;
import com.pellero.palmesh.biz.eventbus.AIGCStoryDeleteEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.http.dto.AIGCShareUrlGenReq;
import com.pellero.palmesh.biz.http.dto.AIGCShareUrlGenResp;
import com.pellero.palmesh.biz.http.dto.DeleteAIGCStoryReq;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.share.ShareType;
import com.pellero.palmesh.utils.AppUtils;
import com.pellero.palmesh.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.audio.AudioPlayFragment;
import app.audio.AudioSource;
import app.wxlogin.WxLoginManager;
import base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;

/**
 * An AI story's detail: listening on the phone, the share sheet, sharing a link made by the server
 * (WeChat chat, Moments, or the clipboard) and deleting the story.
 */
public class AIGCStoryEditPresenter implements BasePresenter {

    public interface EditView {
        void showShareDialog();

        void closeActivity();

        void updatePlayButton(boolean isPlaying);

        Context getContext();
    }

    public final UserRobot robot;
    public final AIGCStory story;
    /**
     * Set by setView; every action method and callback reaches the screen through this field.
     */
    public EditView view;
    /**
     * Stays null until the first togglePlayback that finds a player, and is reused afterwards.
     */
    public QuestionAudioController audioController;
    public final CompositeDisposable disposable = new CompositeDisposable();

    public AIGCStoryEditPresenter(UserRobot robot, AIGCStory story) {
        this.robot = robot;
        this.story = story;
    }

    public void setView(EditView view) {
        this.view = view;
    }

    /**
     * Plays the story's audio on the phone, or pauses it while it plays.
     */
    public void togglePlayback() {
        if (audioController == null) {
            // When there is no player for this context, the tap is ignored: nothing plays and the
            // button is not updated.
            QuestionAudioPlayContext playContext = AudioPlayFragment.getPlayerFor(view.getContext());
            if (playContext == null) {
                return;
            }
            audioController = new QuestionAudioController(playContext);
            // Status changes after this call also repaint the button, not only the ones made in
            // this method.
            audioController.setListener(new QuestionAudioController.StatusCallback() {
                @Override
                public void onStatusChanged(AudioSource audio, int statusCode) {
                    view.updatePlayButton(audioController.isPlaying());
                }
            });
        }
        // There are three cases: a playing story pauses, a paused one resumes, and any other
        // status calls play(story) again.
        if (audioController.isPlaying()) {
            audioController.pause();
        } else if (audioController.getStatusCode() == QuestionAudioController.STATUS_PAUSED) {
            audioController.resume();
        } else {
            audioController.play(story);
        }
        // Repaints at once rather than waiting for a status callback.
        view.updatePlayButton(audioController.isPlaying());
    }

    /**
     * The footer button: opens the share sheet for this story.
     */
    public void download() {
        view.showShareDialog();
    }

    public void deleteStory() {
        DeleteAIGCStoryReq req = DeleteAIGCStoryReq.builder()
                .robotSn(robot.getSn())
                .storyId(story.getId())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().deleteAigcStory(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<Object> result) {
                        // A delivered response can still be a refusal: when isSuccess is false,
                        // the server message is shown and the screen stays open.
                        if (!result.isSuccess()) {
                            ToastUtils.showToast(result.getMessage());
                            return;
                        }
                        // Posting before closing means subscribers receive the deleted story even
                        // though this screen goes away.
                        EventBus.getDefault().post(AIGCStoryDeleteEvent.builder().story(story).build());
                        view.closeActivity();
                    }
                })
                .execute();
    }

    /**
     * Asks the server for the story's share link, then hands it to WeChat or the clipboard.
     */
    public void share(final ShareType type) {
        AIGCShareUrlGenReq req = AIGCShareUrlGenReq.builder()
                .robotSn(robot.getSn())
                .storyId(story.getId())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().generateAigcShareUrl(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<AIGCShareUrlGenResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<AIGCShareUrlGenResp> result) {
                        // A success with no data is treated like a refusal, so getShareUrl is
                        // never read from null data.
                        if (!result.isSuccess() || result.getData() == null) {
                            ToastUtils.showToast(result.getMessage());
                            return;
                        }
                        shareUrl(type, result.getData().getShareUrl());
                    }
                })
                .execute();
    }

    public final void shareUrl(ShareType type, String url) {
        // LINK never touches WeChat; CIRCLE and every other type go to WeChat.
        if (type == ShareType.LINK) {
            AppUtils.copyToClipboard(view.getContext(), url);
            ToastUtils.showToast("链接已复制");
            return;
        }
        WxLoginManager wx = WxLoginManager.getInstance();
        // register runs before getApi() is used for the install check and the send.
        wx.register(view.getContext());
        if (!wx.getApi().isWXAppInstalled()) {
            ToastUtils.showToast("未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = story.getName();
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // Appending the current milliseconds to "webpage" keeps each request's transaction
        // distinct.
        request.transaction = "webpage" + System.currentTimeMillis();
        request.message = message;
        // CIRCLE posts to the timeline (Moments), and any other non-LINK type goes to a chat
        // session.
        request.scene = type == ShareType.CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The boolean from sendReq is only logged, and the user gets no toast either way.
        Logger.log("share result:%b", wx.getApi().sendReq(request));
    }

    @Override
    public void onDestroy() {
        // Disposing drops any pending delete or share callback, so none of them runs against a
        // closed screen.
        disposable.dispose();
        if (audioController != null) {
            audioController.stop();
        }
    }
}
