/*
 * Drives a growth-report screen for one robot: it builds the selectable days from the robot's
 * creation date up to the server's current day, fetches the daily or weekly report for a chosen
 * day, and shares a rendered report bitmap as an image message through the WX SDK. loadReport
 * picks a GrowDay, showReport answers from reportCache or calls requestDayReport or
 * requestWeekReport, and the inner callbacks fill the cache and drive the EvvaRiaView. setView
 * must run before any load, because every callback writes to view. onDestroy disposes the pending
 * request and releases the keyword loader.
 */
package app.evvaria;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pellero.palmesh.activity.doll.report.model.GrowDay;
import com.pellero.palmesh.activity.doll.report.model.ReportCallbackData;
import com.pellero.palmesh.biz.evvaria.DayEvvaRia;
import com.pellero.palmesh.biz.evvaria.EvvaRiaAnalysisSection;
import com.pellero.palmesh.biz.evvaria.WeekEvvaRia;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDetailReq;
import com.pellero.palmesh.biz.http.dto.evvaria.WeekEvvaRiaDetailReq;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.BitmapUtils;
import com.pellero.palmesh.utils.DateUtils;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import api.ReportApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import io.reactivex.disposables.CompositeDisposable;

import keyword.KeywordLoader;

import app.servertime.ServerTimeSync;
import app.update.AppInstaller;
import app.user.UserManager;
import app.wxlogin.WxLoginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cache.FileCache;
import logging.Logger;

import base.BasePresenter;
import base.BaseView;

public class EvvaRiaPresenter implements BasePresenter,
        KeywordLoader.Listener {
    /**
     * Set through setView; loads started before that reach a null view when their callbacks or
     * cache hits fire.
     */
    public EvvaRiaView view;
    public List<GrowDay> days;
    public UserRobot robot;
    /**
     * Holds the one in-flight report request; each new request disposes it and replaces it, and
     * disposePending sets it to null.
     */
    public CompositeDisposable disposables;
    public KeywordLoader reportLoader;
    /**
     * Keyed by GrowDay.formatDay(); holds successful responses and "no data" failures, so that
     * revisiting a day answers without a network call, while other failures are not stored and
     * will be requested again.
     */
    public final Map<String, Resp<?>> reportCache = new HashMap<>();
    /**
     * Set by loadReport to turn away re-entrant calls while it is true.
     */
    public boolean loading;

    /**
     * days is built once here from the server time at construction, so the list does not move
     * forward if the screen stays open past midnight.
     */
    public EvvaRiaPresenter(UserRobot robot) {
        this.robot = robot;
        reportLoader = new KeywordLoader(robot);
        reportLoader.setListener(this);
        days = buildDays();
    }

    /**
     * Returns prefix plus the current epoch millis, or just the millis when prefix is null;
     * shareImage uses "img" as the prefix.
     */
    public final String createTransactionId(String prefix) {
        if(prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    public void disposePending() {
        if(disposables != null) {
            disposables.dispose();
            // Cleared so that the request methods' null check and a later onDestroy do not dispose
            // the same container again.
            disposables = null;
        }
    }

    /**
     * Expands loadDays by putting a week-report copy right after each day whose isWeekEnd is true,
     * so a list [d1, d2] with d2 a week end becomes [d1, d2, d2 as week report].
     */
    public final List<GrowDay> buildDays() {
        List<GrowDay> days = loadDays();
        List<GrowDay> result = new ArrayList<>();
        for(GrowDay day : days) {
            result.add(day);
            // 周末之后追加一个周报日
            if(day.isWeekEnd()) {
                // A copy is flagged instead of the original, so the plain day entry still loads
                // the daily report.
                GrowDay weekDay = new GrowDay(day);
                weekDay.setWeekReportDay(true);
                result.add(weekDay);
            }
        }
        return result;
    }

    /**
     * Returns days oldest first, ending with today; with exactly one entry, the creation day, when
     * the robot was created today or the server time is not after the creation time.
     */
    public final List<GrowDay> loadDays() {
        List<GrowDay> result = new ArrayList<>();
        long currentTimeMillis = ServerTimeSync.getInstance().currentTimeMillis();
        GrowDay today = DateUtils.getGrowDay(currentTimeMillis);
        today.setToday(true);
        long createdDate = robot.getCreatedDate();
        GrowDay createdDay = DateUtils.getGrowDay(createdDate);
        // 从今天往前逐日回溯到创建日期
        if(currentTimeMillis > createdDate
                && !createdDay.equals(today)) {
            result.add(0, today);
            do {
                // Steps back one day of milliseconds (24 × 3600 × 1000).
                currentTimeMillis -= 86400000L;
                GrowDay day = DateUtils.getGrowDay(currentTimeMillis);
                // The equality check keeps the creation day after the step has passed the creation
                // instant but still falls on the same calendar day.
                if(day.equals(createdDay)
                        || (currentTimeMillis > createdDate)) {
                    result.add(0, day);
                }
            } while (currentTimeMillis > createdDate);
        } else {
            result.add(createdDay);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        disposePending();
        // Releasing the loader stops any further onKeywordsFetched calls on this presenter.
        reportLoader.release();
    }

    public List<GrowDay> getDays() {
        return days;
    }

    public String getPosterUrl() {
        return UserManager.getInstance().getUserInfo().getPoster();
    }

    @Override
    public void onKeywordsFetched(List<String> list) {
        view.onKeywordsLoaded(list);
    }

    /**
     * Saves a 0.9-scaled copy of the bitmap as a uniquely named PNG in the file cache directory,
     * exposes it through a content URI, and sends it as a session (chat) message with a thumbnail.
     */
    public final void shareImage(
            Context context,
            Bitmap bitmap
    ) {
        String path = FileCache.getInstance().getDirPath()
                + File.separator
                + UUID.randomUUID().toString()
                + ".png";
        Logger.log("share image path:%s", path);
        bitmap = BitmapUtils.scaleBitmap(bitmap, 0.9f);
        boolean b = BitmapUtils.saveBitmapToFile(bitmap, path);
        File file = new File(path);
        Uri fileUri = AppInstaller.getFileUri(context, file);
        String pkg = "com.tencent.mm";
        // Gives the receiving package read access to the content URI, since it opens the image
        // through that URI and not through the file path.
        context.grantUriPermission(pkg, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String fileUriStr = fileUri.toString();
        if(!b) {
            view.showToast("分享图片保存失败");
            return;
        }
        WXImageObject wxImageObject = new WXImageObject();
        wxImageObject.setImagePath(fileUriStr);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        // The thumbnail is the top square of the scaled image (width by width), scaled again to
        // 0.2, so a 1000 px wide scaled bitmap gives a 200 × 200 thumbnail.
        Bitmap thumbBmp = BitmapUtils.cropBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getWidth());
        thumbBmp = BitmapUtils.scaleBitmap(thumbBmp, 0.2f);
        byte[] bytes = BitmapUtils.toPngBytes(thumbBmp);
        wxMediaMessage.thumbData = bytes;
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = createTransactionId("img");
        request.message = wxMediaMessage;
        request.scene = SendMessageToWX.Req.WXSceneSession;
        // The send result is only logged; the view hears of no failure here.
        boolean result = WxLoginManager.getInstance().getApi().sendReq(request);
        Logger.log("share result:%b", result);
    }

    /**
     * Resolves day by matching formatDay() against the entries in days; an empty string or no
     * match falls back to today, turned into a week-report copy when today is a week end. It shows
     * that report, then starts a keyword load whose result arrives in onKeywordsFetched.
     */
    public void loadReport(String day) {
        if(loading) {
            return;
        }
        loading = true;
        GrowDay growDay = null;
        if(!TextFormatUtils.isEmpty(day)) {
            for (GrowDay d : days) {
                if (d.formatDay().equals(day)) {
                    growDay = d;
                    break;
                }
            }
        }
        if (growDay == null) {
            growDay = DateUtils.getTodayGrowDay();
            if (growDay.isWeekEnd()) {
                growDay = new GrowDay(growDay);
                growDay.setWeekReportDay(true);
            }
        }
        showReport(growDay);
        reportLoader.load();
    }

    /**
     * A cached "no data" response shows the empty state for today or for another day; a cached
     * response with data is shown again; otherwise the fitting request is sent and the view is
     * told which day is now active.
     */
    public void showReport(GrowDay day) {
        Resp<?> resp = reportCache.get(day.formatDay());
        if(resp != null) {
            if (resp.noData()) {
                if (day.isToday()) {
                    view.showEmptyToday();
                } else {
                    view.showEmptyDay();
                }
                return;
            } else if(resp.getData() != null) {
                view.showReportLoading();
                ReportCallbackData callbackData = ReportCallbackData
                        .createSuccessCallbackData(resp.getData());
                view.showReportData(callbackData);
                return;
            }
        }
        if(day.isWeekReportDay()) {
            requestWeekReport(day);
        } else {
            requestDayReport(day);
        }
        view.onDayReportReady(day);
    }

    /**
     * Disposing the old container first leaves only the newest request tracked in disposables, so
     * onDestroy can reach it.
     */
    public void requestDayReport(GrowDay day) {
        if(disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        String bindId = robot.getBindId();
        // The formatted day is sent as the day field of the request, the same string used as the
        // cache key.
        String growDay = day.formatDay();
        DayEvvaRiaDetailReq req = DayEvvaRiaDetailReq.builder()
                .bindId(bindId)
                .day(growDay).build();
        ResultCallback<Resp<DayEvvaRia>> callback = new DayReportCallback(day);
        ServiceInvoke.create()
                .setObservable(ReportApiHolder.getReportApi().queryDayEvvaRiaDetail(req))
                .setDisposable(disposables)
                .setCallback(callback).execute();
        view.showReportLoading();
    }

    public void requestWeekReport(GrowDay day) {
        if(disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        String bindId = robot.getBindId();
        String growDay = day.formatDay();
        // The week request sends the formatted day of the week-report entry as the yearWeek value.
        WeekEvvaRiaDetailReq req = WeekEvvaRiaDetailReq.builder()
                .bindId(bindId)
                .yearWeek(growDay).build();
        ResultCallback<Resp<WeekEvvaRia>> callback = new WeekReportCallback(day);
        ServiceInvoke.create()
                .setObservable(ReportApiHolder.getReportApi().queryWeekEvvaRiaDetail(req))
                .setDisposable(disposables)
                .setCallback(callback).execute();
        // Called after execute; the loading state therefore appears after the request starts.
        view.showReportLoading();
    }

    /**
     * Thin entry point for the view; all the work is in shareImage.
     */
    public void share(Context context, Bitmap bitmap) {
        shareImage(context, bitmap);
    }

    public void setView(EvvaRiaView view) {
        this.view = view;
    }

    public class DayReportCallback implements ResultCallback<Resp<DayEvvaRia>> {
        public GrowDay day;

        public DayReportCallback(GrowDay day) {
            this.day = day;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onError(String message) {
            view.showError(message);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<DayEvvaRia> dayEvvaRiaResp) {
            // A failed response marked noData is cached and shown as empty, while any other
            // failure shows its message and is left out of the cache so the day will be requested
            // again.
            if(!dayEvvaRiaResp.isSuccess()) {
                if(dayEvvaRiaResp.noData()) {
                    reportCache.put(day.formatDay(), dayEvvaRiaResp);
                    if(day.isToday()) {
                        view.showEmptyToday();
                    } else {
                        view.showEmptyDay();
                    }
                } else {
                    view.showError(dayEvvaRiaResp.getMessage());
                }
                return;
            }
            // 去除关键词中的空值
            for(EvvaRiaAnalysisSection analysisSection : dayEvvaRiaResp.getData().getSections()) {
                for(EvvaRiaAnalysisSection.Part p : analysisSection.getParts()) {
                    List<String> keywords = new ArrayList<>();
                    for(String s : p.getKeywords()) {
                        if(s != null) {
                            keywords.add(s);
                        }
                    }
                    p.setKeywords(keywords);
                }
            }
            reportCache.put(day.formatDay(), dayEvvaRiaResp);
            ReportCallbackData callbackData = ReportCallbackData
                    .createSuccessCallbackData(dayEvvaRiaResp.getData());
            view.showReportData(callbackData);
        }
    }

    public class WeekReportCallback implements ResultCallback<Resp<WeekEvvaRia>> {
        public GrowDay day;

        public WeekReportCallback(GrowDay day) {
            this.day = day;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onError(String message) {
            view.showError(message);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<WeekEvvaRia> weekEvvaRiaResp) {
            // Same failure handling as the daily callback; weekly data is cached and shown without
            // keyword cleanup.
            if(!weekEvvaRiaResp.isSuccess()) {
                if(weekEvvaRiaResp.noData()) {
                    reportCache.put(day.formatDay(), weekEvvaRiaResp);
                    if(day.isToday()) {
                        view.showEmptyToday();
                    } else {
                        view.showEmptyDay();
                    }
                } else {
                    view.showError(weekEvvaRiaResp.getMessage());
                }
                return;
            }
            reportCache.put(day.formatDay(), weekEvvaRiaResp);
            ReportCallbackData callbackData = ReportCallbackData
                    .createSuccessCallbackData(weekEvvaRiaResp.getData());
            view.showReportData(callbackData);
        }
    }

    /**
     * Both the callbacks and the cache path call into this interface; onKeywordsLoaded receives
     * the keyword loader's result unchanged.
     */
    public interface EvvaRiaView extends BaseView {
        void showError(String message);
        void onDayReportReady(GrowDay day);
        void showReportLoading();
        void showEmptyToday();
        void showEmptyDay();
        void showReportData(ReportCallbackData callbackData);

        void onKeywordsLoaded(List<String> keywords);
    }
}
