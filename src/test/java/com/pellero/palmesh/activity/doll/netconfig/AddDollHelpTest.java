package com.pellero.palmesh.activity.doll.netconfig;

import android.content.Intent;
import android.view.View;

import com.pellero.palmesh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The add-doll help pages. The first page opens the guide for admins and family members;
 * the search guide, left with result 1001, takes the device list back to a new scan, which finds the doll.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDollHelpTest extends DollTestBase {

    @Test
    public void helpPagesAndTheSearchGuideRestartTheScan() {
        NetConfigActivity activity = Robolectric.buildActivity(NetConfigActivity.class).setup().get();
        activity.binding.netBar.subtitleText.performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        AddDollGuideActivity guide = Robolectric.buildActivity(AddDollGuideActivity.class, help).setup().get();
        assertEquals("你是播播机的管理者", guide.binding.hintInclude.titleText.getText().toString());

        activity.binding.netBar.titleText.performClick();
        waitFor(() -> activity.binding.flexBar.getRoot().getVisibility() == View.VISIBLE);
        dollAdvertises();
        waitFor(() -> activity.binding.footerBar.getRoot().getVisibility() == View.VISIBLE);
        // The doll the user looks for is not in the list: the guide at its end.
        View guideLink = activity.binding.footerBar.getRoot().findViewById(R.id.guide_text);
        guideLink.performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        DollSearchGuideActivity searchGuide = Robolectric.buildActivity(DollSearchGuideActivity.class, search.intent).setup().get();
        searchGuide.binding.guideTip.descriptionText.performClick();
        searchGuide.binding.guideTip.titleText.performClick();
        shadowOf(activity).receiveResult(search.intent, shadowOf(searchGuide).getResultCode(), shadowOf(searchGuide).getResultIntent());

        assertEquals(View.VISIBLE, activity.binding.flexBar.getRoot().getVisibility());
        dollAdvertises();
        waitFor(() -> activity.binding.footerBar.getRoot().getVisibility() == View.VISIBLE);
    }
}
