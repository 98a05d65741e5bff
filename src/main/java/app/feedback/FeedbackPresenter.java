/*
 * Drives a feedback screen: it checks and submits a feedback request made of text and pictures,
 * and uploads pictures one at a time, reporting to a FeedbackView. Each picture is first
 * downsampled and saved into the FileCache directory, then uploaded. The upload callback pairs the
 * server's key and URL with the local compressed path and hands that item to the view.
 * submitFeedback later turns those items back into request pictures. setView must be called before
 * any request, since messages and results all go through the view.
 */
package app.feedback;

import android.graphics.Bitmap;

import com.pellero.palmesh.activity.my.advice.model.FeedbackPicItem;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.FeedbackReq;
import com.pellero.palmesh.biz.http.dto.FileUploadReq;
import com.pellero.palmesh.biz.http.dto.FileUploadResp;
import com.pellero.palmesh.utils.BitmapUtils2;
import com.pellero.palmesh.utils.FileUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import api.UploadBodyBuilder;
import app.user.UserManager;
import base.BasePresenter;
import base.BaseView;
import cache.FileCache;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;

public class FeedbackPresenter implements BasePresenter {

    public static final Integer MAX_PIC_COUNT = 3;

    /**
     * Each kind of request has its own holder, so submitting feedback never cancels a picture
     * upload, and an upload never cancels a submission.
     */
    private CompositeDisposable requestDisposable;
    private CompositeDisposable uploadDisposable;

    private FeedbackView view;

    /**
     * Disposes both pending network calls, then wipes the FileCache directory, which also removes
     * compressed pictures whose items the view may still hold.
     */
    @Override
    public void detach() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }

        // 清除压缩过的图片缓存
        FileCache.getInstance().clearCache();
    }

    /**
     * Removes the local compressed copy behind a picture item; the boolean result of delete is
     * ignored, so a file already gone causes no error.
     */
    public void deletePicFile(FeedbackPicItem picItem) {
        File file = new File(picItem.getPicPath());
        file.delete();
    }

    /**
     * Downsamples the image with BitmapUtils2 and writes it under a random UUID name in the cache
     * directory, so repeated picks never overwrite each other; it returns null when decoding or
     * saving fails, which uploadPicture turns into a toast.
     */
    private String compressImage(String imagePath) {
        Bitmap bitmap = BitmapUtils2.decodeSampled(imagePath, 800);
        if (bitmap == null) {
            return null;
        }

        String fileDir = FileCache.getInstance().getCacheDir();
        // The directory is created before every save rather than assumed to exist.
        FileUtils.createDirectory(fileDir);

        // 保存图片
        String saveFilePath = fileDir + File.separator + UUID.randomUUID().toString();
        if (BitmapUtils2.saveBitmap(bitmap, saveFilePath)) {
            return saveFilePath;
        }
        return null;
    }

    public void setView(FeedbackView view) {
        this.view = view;
    }

    /**
     * 问题反馈。
     */
    public void submitFeedback(String feedback, List<FeedbackPicItem> picList) {
        // Text or at least one picture is required: empty text with no pictures is rejected, but
        // empty text with pictures passes.
        if (TextFormatUtils.isEmpty(feedback) && CollectionUtils.isEmpty(picList)) {
            view.showToast("请输入反馈内容");
            return;
        }
        // The limit counts Java chars: 200 passes, while 201 shows the toast and nothing is sent.
        if (feedback != null && feedback.length() > 200) {
            view.showToast("最多允许输入200个字");
            return;
        }
        // The previous submission is disposed first, so only the latest request stays subscribed.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = new CompositeDisposable();

        FeedbackReq feedbackReq = new FeedbackReq();
        feedbackReq.setFeedback(feedback);
        if (!CollectionUtils.isEmpty(picList)) {
            List<FeedbackReq.Pic> list = new ArrayList<>();
            for (FeedbackPicItem tmp : picList) {
                FeedbackReq.Pic pic = new FeedbackReq.Pic();
                // The server-side key from the upload goes into picPath and the public URL into
                // picUrl; the local file path is not sent.
                pic.setPicPath(tmp.getPicUrlKey());
                pic.setPicUrl(tmp.getPicUrl());
                list.add(pic);
            }
            feedbackReq.setPics(list);
        }
        feedbackReq.setMobile(UserManager.getInstance().getMobile());
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().submitFeedback(feedbackReq))
                .setCallback(new FeedbackCallback())
                .setDisposable(requestDisposable)
                .execute();
    }

    /**
     * 上传图片
     */
    public void uploadPicture(String imagePath) {
        // Compression runs on the calling thread before any network call is made.
        String compressFile = compressImage(imagePath);
        if (TextFormatUtils.isEmpty(compressFile)) {
            view.showToast("图片处理失败");
            return;
        }
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        uploadDisposable = new CompositeDisposable();


        FileUploadReq uploadReq = new FileUploadReq();
        uploadReq.setFilePath(compressFile);
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().uploadFile(UploadBodyBuilder.buildUploadParts(uploadReq)))
                .setCallback(new PicUploadCallback(compressFile))
                .setDisposable(uploadDisposable)
                .execute();
    }

    public interface FeedbackView extends BaseView {

        void onFeedbackSuccess();

        void onPicUploaded(FeedbackPicItem picItem);

    }

    /**
     * 上传图片结果回调
     */
    public class PicUploadCallback implements ResultCallback<Resp<FileUploadResp>> {
        /**
         * Local path of the compressed file, carried so the resulting item can later be removed
         * with deletePicFile.
         */
        public String filePath;

        public PicUploadCallback(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void onStart() {
            view.showLoading("");
        }

        @Override
        public void onError(String error) {
            view.dismissLoading();
            view.showToast(error);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<FileUploadResp> data) {
            view.dismissLoading();

            // A delivered response can still report failure; in that case the server message is
            // shown and no item is produced.
            if (data.isSuccess()) {
                FeedbackPicItem picItem = FeedbackPicItem.builder()
                        .picUrlKey(data.getData().getFilePath())
                        .picUrl(data.getData().getFileUrl())
                        .picPath(filePath)
                        .build();
                view.onPicUploaded(picItem);
            } else {
                view.showToast(data.getMessage());
            }
        }
    }


    /**
     * 问题反馈结果回调
     */
    public class FeedbackCallback implements ResultCallback<Resp<Object>> {

        @Override
        public void onStart() {
            view.showLoading("");
        }

        @Override
        public void onError(String error) {
            view.dismissLoading();
            view.showToast(error);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<Object> data) {
            view.dismissLoading();
            // Only a successful response reaches onFeedbackSuccess; otherwise the server message
            // is toasted.
            if (!data.isSuccess()) {
                view.showToast(data.getMessage());
                return;
            }
            view.showToast("反馈成功");
            view.onFeedbackSuccess();
        }
    }
}
