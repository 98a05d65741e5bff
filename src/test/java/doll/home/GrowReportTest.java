/*
 * Exercises EvvaRiaActivity, which loads the report page URL from the app config into a WebView
 * and then calls the page's JavaScript. It calls startRequest() when its report request begins,
 * and completeRequest(json) with the report the server builds from the doll's use records. Before
 * each test the selected doll gets a creation date ten days back and the app's post-agreement
 * start runs, so the report URL is configured. Tests add use records, open the screen from an
 * intent, finish the page load by hand and read the evaluated JavaScript. Every screen opened is
 * destroyed afterwards and the push receiver is unregistered.
 */
package doll.home;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.pellero.palmesh.MyApplication;
import com.pellero.palmesh.activity.doll.report.EvvaRiaActivity;
import com.pellero.palmesh.activity.doll.report.model.GrowDay;
import com.pellero.palmesh.biz.push.ext.PushMessageExt;
import com.pellero.palmesh.biz.push.ext.PushMessageType;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.DateUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;
import app.push.PushMessageManager;
import cache.FileCache;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The growth report page. The app loads the report page from the stand-in, then drives it: startRequest()
 * when it asks the report API, completeRequest(json) with the report the stand-in made of the doll's use.
 */
public class GrowReportTest extends HomeTestBase {
    /**
     * One day in milliseconds.
     */
    private static final long DAY_MS = 86_400_000L;

    /**
     * open() collects every controller here, so closeScreens can destroy each screen a test
     * opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void boundTenDaysAgoAndConfigured() {
        // Ten days back puts yesterday and last week after the doll's creation date.
        long created = backend.state.now() - 10 * DAY_MS;
        backend.state.dolls.get(SN).addProperty("createdDate", created);
        // The binding is fetched again so the selected robot carries the new date; the wait checks
        // for that exact value.
        UserManager.getInstance().requestRobotBindInfo();
        waitFor(() -> UserManager.getInstance().getSelectedRobot().getCreatedDate() == created);
        // The app's start once its agreement is accepted: the config, WeChat, push.
        ((MyApplication) RuntimeEnvironment.getApplication()).onAgreementAgreed();
        waitFor(() -> AppConfig.getInstance().getGrowthReportUrl() != null);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        PushMessageManager.getInstance().unregisterReceiver();
    }

    private EvvaRiaActivity open(Intent intent) {
        ActivityController<EvvaRiaActivity> controller = Robolectric.buildActivity(EvvaRiaActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The WebView has loaded the page: what the app asked of it last. */
    private static ShadowWebView pageLoaded(EvvaRiaActivity activity) {
        WebView webView = activity.binding.evvaRiaWebView;
        ShadowWebView page = shadowOf(webView);
        // Robolectric's WebView never finishes a load by itself, so the test calls onPageFinished;
        // after that the activity has evaluated startRequest().
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        return page;
    }

    @Test
    public void dayReportReachesThePage() {
        long yesterday = backend.state.now() - DAY_MS;
        addUseRecord(SN, "t1", "听故事", "三只小猪", yesterday, 600_000);
        // The day in the form the "day" extra carries, built from the same GrowDay the screen
        // uses.
        String day = DateUtils.getGrowDay(yesterday).formatDay();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvvaRiaActivity.class)
                .putExtra("robot", UserManager.getInstance().getSelectedRobot()).putExtra("day", day);

        EvvaRiaActivity activity = open(intent);
        ShadowWebView page = pageLoaded(activity);
        assertEquals(backend.baseUrl() + "h5/growth_report.html", page.getLastLoadedUrl());
        // startRequest() is the last script right after the page finishes; completeRequest follows
        // once the report answer arrives.
        assertEquals("javascript:startRequest()", page.getLastEvaluatedJavascript());

        // The test waits both for the report script and for the adapter to mark the day as
        // selected.
        waitFor(() -> page.getLastEvaluatedJavascript().startsWith("javascript:completeRequest(")
                && activity.adapter.selectedDays.contains(day));
        // The report's keywords come from the resName of the use record added above.
        assertTrue(page.getLastEvaluatedJavascript().contains("\"keywords\":[\"三只小猪\"]"));
        assertEquals(day, activity.adapter.selectedDay.formatDay());

        // A day the doll was not used has no report: the page hides and says so.
        activity.adapter.onDayClick(DateUtils.getGrowDay(yesterday - DAY_MS));
        waitFor(() -> "没有孩子使用播播机的记录哦~".contentEquals(activity.binding.waitView.messageText.getText()));
        // The WebView is made INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.binding.evvaRiaWebView.getVisibility());
    }

    @Test
    public void reportSavedToTheGalleryAndShared() {
        addUseRecord(SN, "t1", "听故事", "小兔子乖乖", backend.state.now(), 60_000);
        EvvaRiaActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), EvvaRiaActivity.class)
                .putExtra("robot", UserManager.getInstance().getSelectedRobot()));
        // Robolectric's WebView draws no page: the height the report page would grow to stands in for it.
        activity.binding.evvaRiaWebView.setMinimumHeight(1200);
        pageLoaded(activity);
        // The test waits until the save and share bar shows and layout has measured the 1200 px
        // height set above.
        waitFor(() -> activity.binding.firstLinearLayout.getVisibility() == View.VISIBLE
                && activity.binding.evvaRiaWebView.getMeasuredHeight() == 1200);

        activity.binding.firstTextView.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片已保存相册", ShadowToast.getTextOfLatestToast());
        // The saved image is inserted into MediaStore under the Pictures relative path, and one
        // PNG copy is written to the FileCache directory.
        ContentValues saved = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_PICTURES, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        File[] shared = new File(FileCache.getInstance().getDirPath()).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, shared.length);
    }

    @Test
    public void weekReportPushOpensTheOtherDollsWeek() {
        addDoll("PM0002", "小乐");
        // The creation date is set before requestRobotBindInfo reloads the dolls, so PM0002 comes
        // into UserManager with it.
        backend.state.dolls.get("PM0002").addProperty("createdDate", backend.state.now() - 10 * DAY_MS);
        UserManager.getInstance().requestRobotBindInfo();
        waitFor(() -> UserManager.getInstance().getRobotBySn("PM0002") != null);
        long lastWeek = backend.state.now() - 7 * DAY_MS;
        addUseRecord("PM0002", "t9", "听儿歌", "两只老虎", lastWeek, 300_000);
        GrowDay week = DateUtils.getGrowDay(lastWeek);
        // Marked as a week report day, since the screen opened by the push must select the week
        // and not a single day.
        week.setWeekReportDay(true);
        // The user looks at the first doll's report when the push of the second doll's week report is tapped.
        open(new Intent(RuntimeEnvironment.getApplication(), EvvaRiaActivity.class)
                .putExtra("robot", UserManager.getInstance().getSelectedRobot()));
        // The push extra nests JSON: an outer object with the type, whose ext is itself a JSON
        // string holding the doll's SN and the week.
        String ext = JsonUtils.toJson(PushMessageExt.builder().type(PushMessageType.WEEK_GROW_REPORT)
                .ext(JsonUtils.toJson(PushMessageExt.WeekEvvaRiaExt.builder().robotSn("PM0002").yearWeek(week.formatDay()).build()))
                .build());
        // Sent as a local broadcast under the push receiver action, which PushMessageManager
        // receives until closeScreens unregisters it.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("com.tencent.TIMPush.BROADCAST_PUSH_RECEIVER").putExtra("ext", ext));

        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity hands each intent out once, so the AtomicReference keeps the
        // first one found instead of losing it on a later poll.
        waitFor(() -> next.updateAndGet(intent -> intent != null ? intent
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Handling the push switches the selected doll to PM0002 before it starts the report
        // screen.
        assertEquals("PM0002", UserManager.getInstance().getSelectedRobot().getSn());
        assertEquals(week.formatDay(), next.get().getStringExtra("day"));
        EvvaRiaActivity report = open(next.get());
        ShadowWebView page = pageLoaded(report);
        waitFor(() -> page.getLastEvaluatedJavascript().startsWith("javascript:completeRequest("));
        assertTrue(page.getLastEvaluatedJavascript().contains("两只老虎"));
        assertEquals(week, report.adapter.selectedDay);
    }
}
