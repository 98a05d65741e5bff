/*
 * Checks the sections DollFunctionSetPresenter gives for each role and the home selection it keeps
 * through FunctionSelectionCache. No server is involved: the sections come from the presenter
 * directly, and the saved choice is read back from the "function_selection" shared preferences.
 */
package doll.home;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.function.model.FunctionSectionItem;
import com.pellero.palmesh.biz.http.constants.UserRoleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import functions.FunctionSelectionCache;
import functionset.DollFunctionSetPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the home page's functions. Members get no admin-only functions; the home page holds at most
 * seven chosen ones; the choice is kept on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionSetTest {

    /**
     * Keeps the order of the items, for the contains checks below.
     */
    private static List<String> ids(List<FunctionItem> items) {
        List<String> ids = new ArrayList<>();
        for (FunctionItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void sectionsByRoleAndAMaximumOnTheHomePage() {
        DollFunctionSetPresenter presenter = new DollFunctionSetPresenter();
        List<FunctionSectionItem> admin = presenter.getSectionItems(UserRoleType.AMDIN);
        List<FunctionSectionItem> member = presenter.getSectionItems(UserRoleType.MEMBER);
        // Section 0 is the home section; section 2 holds bind_member for the AMDIN role only.
        assertEquals("home", admin.get(0).getFunctionType());
        assertTrue(ids(admin.get(2).getFunctionItems()).contains("bind_member"));
        assertFalse(ids(member.get(2).getFunctionItems()).contains("bind_member"));

        List<String> before = ids(FunctionSelectionCache.getInstance().getSelectedFunctions());
        // The cached selection ends with a "more" entry, which the saved string below does not
        // hold.
        assertEquals("more", before.get(before.size() - 1));
        for (String id : new String[]{"pass_chat", "map_book"}) {
            // The starting selection has room for just two more: after pass_chat and map_book it
            // is full, and removing dialogue frees the one slot that wifi_set then takes.
            assertFalse(presenter.isHomeFull());
            presenter.addToHome(id);
        }
        assertTrue(presenter.isHomeFull());
        presenter.removeFromHome("dialogue");
        assertFalse(presenter.isHomeFull());
        presenter.addToHome("wifi_set");

        String saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("function_selection", Context.MODE_PRIVATE).getString("home_functions", null);
        // The saved order is the remaining defaults, then the additions in the order they were
        // added: seven ids, with dialogue gone.
        assertEquals("listen_story,recent_play,grow_report,use_record,pass_chat,map_book,wifi_set", saved);
    }
}
