/*
 * Defines the fixed catalogue of function tiles and builds the three sections of the editing
 * screen from it and from FunctionSelectionCache, dropping admin-only ids for any role other than
 * UserRoleType.AMDIN. Edits go through addToHome and removeFromHome, which change the cache and
 * then post HomeFunctionEditEvent so other screens can refresh. The cache reads allFunctions,
 * TYPE_HOME and DEFAULT_HOME from here, so ids in the catalogue, the default list and saved
 * preferences have to match.
 */
package functionset;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.eventbus.HomeFunctionEditEvent;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.function.model.FunctionSectionItem;
import com.pellero.palmesh.biz.http.constants.UserRoleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import base.BasePresenter;
import functions.FunctionSelectionCache;

/**
 * Choosing the home page's functions: every function of the doll grouped in sections, the ones picked for the home
 * page kept in FunctionSelectionCache (saved on the phone). Members see no admin-only functions.
 */
public class DollFunctionSetPresenter implements BasePresenter {

    /**
     * Two rows of four on the home page, one of them the fixed "more" tile.
     */
    public static final int MAX_HOME_COUNT = 7;

    /**
     * These type strings decide which section a function lands in; TYPE_HOME items are appended to
     * the home section by the cache instead of being chosen.
     */
    public static final String TYPE_HOME = "home";
    public static final String TYPE_GROW = "grow";
    public static final String TYPE_DOLL_SET = "doll_set";

    /**
     * Functions only the doll's admin may open.
     */
    private static final List<String> ADMIN_ONLY = Arrays.asList("bind_member", "firmware_upgrade", "shut_down");

    /**
     * What the home page shows before the user has chosen.
     */
    public static final List<String> DEFAULT_HOME = Arrays.asList("listen_story", "recent_play", "dialogue", "grow_report", "use_record");

    /**
     * Every function, in the order the sections list them; "more" is typed home and always stays on the home page.
     */
    public static List<FunctionItem> allFunctions() {
        // Built anew on each call, so the returned items are fresh objects and changes to them are
        // not kept; it holds 21 functions: 8 grow, 12 doll-set and the single home tile.
        List<FunctionItem> items = new ArrayList<>();
        items.add(item("listen_story", "听故事", TYPE_GROW, R.mipmap.ic_func_listen_story));
        items.add(item("recent_play", "最近播放", TYPE_GROW, R.mipmap.ic_func_recent_play));
        items.add(item("dialogue", "对话记录", TYPE_GROW, R.mipmap.ic_func_dialogue_record));
        items.add(item("pass_chat", "传话筒", TYPE_GROW, R.mipmap.ic_func_ai_create));
        items.add(item("grow_report", "成长报告", TYPE_GROW, R.mipmap.ic_func_grow_report));
        items.add(item("use_record", "使用记录", TYPE_GROW, R.mipmap.ic_func_use_record));
        items.add(item("map_book", "地图书", TYPE_GROW, R.mipmap.ic_func_map_book));
        items.add(item("integral", "积分", TYPE_GROW, R.mipmap.ic_func_integral));
        items.add(item("doll_info", "播播机信息", TYPE_DOLL_SET, R.mipmap.ic_func_doll_info));
        items.add(item("child_info", "孩子信息", TYPE_DOLL_SET, R.mipmap.ic_func_child_info));
        items.add(item("wifi_set", "网络设置", TYPE_DOLL_SET, R.mipmap.ic_func_wifi_set));
        items.add(item("voice_set", "声音设置", TYPE_DOLL_SET, R.mipmap.ic_func_voice_set));
        items.add(item("wake_up", "唤醒设置", TYPE_DOLL_SET, R.mipmap.ic_func_wake_up));
        items.add(item("sleep_set", "休眠设置", TYPE_DOLL_SET, R.mipmap.ic_func_sleep_set));
        items.add(item("shut_down", "定时关机", TYPE_DOLL_SET, R.mipmap.ic_func_shut_down));
        items.add(item("firmware_upgrade", "固件升级", TYPE_DOLL_SET, R.mipmap.ic_func_firmware_upgrade));
        items.add(item("local_storage", "本地存储", TYPE_DOLL_SET, R.mipmap.ic_func_local_storage));
        items.add(item("bind_member", "家庭成员", TYPE_DOLL_SET, R.mipmap.ic_func_bind_member));
        items.add(item("add_doll", "添加播播机", TYPE_DOLL_SET, R.mipmap.ic_func_add_doll));
        items.add(item("unbind_doll", "解绑播播机", TYPE_DOLL_SET, R.mipmap.ic_func_unbind_doll));
        items.add(item("more", "更多", TYPE_HOME, R.mipmap.ic_func_more));
        return items;
    }

    private static FunctionItem item(String key, String title, String type, int icon) {
        return FunctionItem.builder().key(key).title(title).type(type).icon(icon).build();
    }

    /**
     * The home section first (the chosen functions, then the fixed ones), then one section per kind.
     */
    public List<FunctionSectionItem> getSectionItems(UserRoleType role) {
        List<FunctionItem> home = new ArrayList<>();
        List<FunctionItem> grow = new ArrayList<>();
        List<FunctionItem> dollSet = new ArrayList<>();
        // Home tiles come from the cache in chosen order with "more" last, then pass the role
        // filter; a member whose saved choices include "shut_down" does not see it here, yet it
        // stays saved.
        for (FunctionItem item : FunctionSelectionCache.getInstance().getSelectedFunctions()) {
            if (isAllowed(item, role)) {
                home.add(item);
            }
        }
        // The grow and doll-set sections list every permitted function of their type, chosen or
        // not; the home-typed "more" matches neither branch and appears only in the home section.
        for (FunctionItem item : allFunctions()) {
            if (!isAllowed(item, role)) {
                continue;
            }
            if (TYPE_GROW.equals(item.getType())) {
                grow.add(item);
            } else if (TYPE_DOLL_SET.equals(item.getType())) {
                dollSet.add(item);
            }
        }
        List<FunctionSectionItem> sections = new ArrayList<>();
        sections.add(FunctionSectionItem.builder().title("首页功能").functionType(TYPE_HOME).functionItems(home).build());
        sections.add(FunctionSectionItem.builder().title("成长陪伴").functionType(TYPE_GROW).functionItems(grow).build());
        sections.add(FunctionSectionItem.builder().title("播播机设置").functionType(TYPE_DOLL_SET).functionItems(dollSet).build());
        return sections;
    }

    private boolean isAllowed(FunctionItem item, UserRoleType role) {
        // Any role other than AMDIN, null included, loses the three ADMIN_ONLY ids.
        return role == UserRoleType.AMDIN || !ADMIN_ONLY.contains(item.getId());
    }

    public int getMaxHomeCount() {
        return MAX_HOME_COUNT;
    }

    public boolean isHomeFull() {
        // Counts only chosen functions, so "more" is not included; hidden admin-only choices still
        // count toward the limit for a member.
        return FunctionSelectionCache.getInstance().getSelectedCount() >= MAX_HOME_COUNT;
    }

    public void addToHome(String id) {
        FunctionSelectionCache.getInstance().add(id);
        // Posted after the cache has saved, and posted even when add ignored the id, so listeners
        // should re-read the cache rather than assume a change.
        EventBus.getDefault().post(new HomeFunctionEditEvent());
    }

    public void removeFromHome(String id) {
        FunctionSelectionCache.getInstance().remove(id);
        // Likewise posted whether or not the id was on the home page.
        EventBus.getDefault().post(new HomeFunctionEditEvent());
    }
}
