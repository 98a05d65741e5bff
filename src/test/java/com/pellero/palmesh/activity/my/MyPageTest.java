package com.pellero.palmesh.activity.my;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellero.palmesh.activity.my.about.AboutAppActivity;
import com.pellero.palmesh.activity.my.account.UserAccountActivity;
import com.pellero.palmesh.activity.my.advice.FeedbackActivity;
import com.pellero.palmesh.activity.my.contact.ContactServiceActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mine.MyPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 55: the "my" tab of the main frame; its head and help entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends BackendTestBase {

    @Test
    public void myTabEntriesOpenTheirScreens() {
        logIn("13800000051");
        TabBarFrameActivity frame = Robolectric.buildActivity(TabBarFrameActivity.class).setup().get();
        frame.fragmentAdapter.selectPage(2);
        MyPage page = (MyPage) frame.fragmentAdapter.getPages().get(2);
        View root = page.getRootView();

        assertOpens(frame, root, "意见反馈", FeedbackActivity.class.getName());
        assertOpens(frame, root, "联系客服", ContactServiceActivity.class.getName());
        assertOpens(frame, root, "关于APP", AboutAppActivity.class.getName());
        assertOpens(frame, root, "138****0051", UserAccountActivity.class.getName());
    }

    private static void assertOpens(TabBarFrameActivity frame, View root, String text, String screen) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Intent next = shadowOf(frame).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
