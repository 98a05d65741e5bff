/*
 * Opens UseRecordActivity directly with the selected doll as its "robot" extra. It checks the day
 * grouping and the use-time totals built from records seeded in the backend state, or the toast
 * and loading view shown when there are none.
 */
package doll.home;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.pellero.palmesh.activity.doll.userecord.UseRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;

import static org.junit.Assert.assertEquals;

/**
 * The doll's use records, grouped by day, and its use time today, this week and this month, from the report
 * API; with no records the page shows its empty state.
 */
public class UseRecordTest extends HomeTestBase {

    private UseRecordActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UseRecordActivity.class)
                .putExtra("robot", UserManager.getInstance().getSelectedRobot());
        return Robolectric.buildActivity(UseRecordActivity.class, intent).setup().get();
    }

    @Test
    public void recordsOfOneDayAndTheUseTime() {
        long now = backend.state.now();
        addUseRecord(SN, "t1", "听故事", "三只小猪", now - 2_000, 1_000);
        // The durations are 1 000 ms and 600 000 ms, which sum to 601 s, shown as 10分1秒. Both
        // records start within the last two seconds, so they form one day, and the later one, t2,
        // leads it.
        addUseRecord(SN, "t2", "听故事", "小兔子乖乖", now - 1_000, 600_000);

        UseRecordActivity activity = open();
        waitFor(() -> !activity.daySections.isEmpty() && "10分1秒".contentEquals(activity.todayUseTime.binding.titleText.getText()));

        assertEquals(1, activity.daySections.size());
        assertEquals("t2", activity.daySections.get(0).getItems().records.get(0).getTrackId());
        assertEquals("10分1秒", activity.monthUseTime.binding.titleText.getText().toString());
    }

    @Test
    public void noRecordsShowTheEmptyState() {
        UseRecordActivity activity = open();
        // The empty result is reported by this toast, so the test waits on it before checking the
        // page.
        waitFor(() -> "暂无孩子使用记录".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(View.VISIBLE, activity.binding.loadingAnimation.getVisibility());
        assertEquals(0, activity.daySections.size());
    }
}
