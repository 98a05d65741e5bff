/*
 * onCreateView builds a SectionedRecyclerViewAdapter with a head section and three function
 * sections, and the function sections get their items when FunctionMenuPresenter calls
 * onMenusReady. The head is refreshed from the presenter's user on user changes and when the page
 * appears again, and from the UserInfo handed to the user-info callbacks. A tap on a function item
 * is mapped through MyFunctionId to the jump registry, a web page, an activity route, logout or a
 * debug activity opened by class name. The page registers with UserManager in onCreateView and
 * unregisters in destroy(), which onPreload runs only once onCreateView has made a presenter.
 */
package mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.TabMyFragmentBinding;
import app.fragment.BaseTabPage;
import app.function.menu.FunctionMenuPresenter;
import app.home.section.FunctionSection;
import app.home.section.HeadSection;
import app.nav.WebPages;
import app.user.UserInfoListener;
import app.user.UserManager;

import com.pellero.palmesh.activity.my.about.AboutAppActivity;
import com.pellero.palmesh.activity.my.account.UserAccountActivity;
import com.pellero.palmesh.activity.my.advice.FeedbackActivity;
import com.pellero.palmesh.activity.my.contact.ContactServiceActivity;
import com.pellero.palmesh.activity.my.tab.model.MyFunctionId;
import com.pellero.palmesh.biz.function.FunctionJumpContext;
import com.pellero.palmesh.biz.function.FunctionJumpRegistry;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.user.UserInfo;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;
import java.util.Locale;

import listener.FunctionItemListener;
import router.ActivityRouter;

/**
 * The "my" tab: the user's head, then the chat, help and (debug builds only) account menus that
 * FunctionMenuPresenter builds. Tapping the head opens the account screen.
 */
public class MyPage extends BaseTabPage<TabMyFragmentBinding> implements FunctionMenuPresenter.Listener, HeadSection.HeadClickListener, FunctionItemListener, UserInfoListener {

    public FunctionMenuPresenter presenter;

    public SectionedRecyclerViewAdapter adapter;

    public HeadSection headSection;

    public FunctionSection chatSection;

    public FunctionSection helpSection;

    public FunctionSection accountSection;

    public MyPage(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        adapter = new SectionedRecyclerViewAdapter();

        headSection = new HeadSection(adapter);
        headSection.setListener(this);

        chatSection = new FunctionSection(adapter);
        chatSection.setTitle("聊天互动");
        chatSection.setListener(this);

        helpSection = new FunctionSection(adapter);
        helpSection.setTitle("帮助与服务");
        helpSection.setListener(this);

        accountSection = new FunctionSection(adapter);
        accountSection.setTitle("调试");
        accountSection.setListener(this);

        // The debug section is created but not added here; onMenusReady adds it once it has
        // entries. Without debug entries the list holds only the head, chat and help sections.
        adapter.addSection(headSection);
        adapter.addSection(chatSection);
        adapter.addSection(helpSection);

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.setAdapter(adapter);

        // Registered here and removed in destroy(), the only place this page removes it.
        UserManager.getInstance().addUserListener(this);
        presenter = new FunctionMenuPresenter();
        presenter.setListener(this);
        // The function sections stay empty until the presenter answers with onMenusReady.
        presenter.publish();
    }

    @Override
    public void onBoundsChanged(Rect bounds) {
        // Only the top inset is applied, as padding on the root, so the content starts below
        // bounds.top.
        binding.getRoot().setPadding(0, bounds.top, 0, 0);
    }

    @Override
    public void onViewSecondDidAppear() {
        super.onViewSecondDidAppear();
        // Re-reads the user from the presenter when the page appears again.
        headSection.setUser(presenter.getUserInfo());
    }

    @Override
    public void onMenusReady(List<FunctionItem> chatItems, List<FunctionItem> helpItems, List<FunctionItem> accountItems) {
        chatSection.setItems(chatItems);
        helpSection.setItems(helpItems);
        accountSection.setItems(accountItems);
        // The debug menu is only placed when the presenter gave it entries.
        if (!accountItems.isEmpty() && adapter.getSectionIndex(accountSection) < 0) {
            // The index check keeps the section from being added twice when the menus are
            // published again. Once added, it stays, even if later menus have no debug entries.
            adapter.addSection(accountSection);
        }
        // A full refresh, since both the item counts and the set of sections may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserChanged() {
        headSection.setUser(presenter.getUserInfo());
    }

    @Override
    public void onRobotsChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        headSection.setUser(userInfo);
    }

    @Override
    public void onUserInfoLoaded(UserInfo response) {
        headSection.setUser(response);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onHeadClick() {
        ActivityRouter.to(getContext(), UserAccountActivity.class).go();
    }

    /**
     * Chat entries act on the selected doll and go through the shared jump registry; the help and
     * debug entries open their own screens.
     */
    @Override
    public void onItemClick(FunctionItem item) {
        // The id is upper-cased with Locale.ROOT, so matching does not depend on the device
        // locale. An id with no MyFunctionId constant makes valueOf throw IllegalArgumentException
        // instead of reaching default.
        switch (MyFunctionId.valueOf(item.getId().toUpperCase(Locale.ROOT))) {
            case RECENT_PLAY:
            case DIALOGUE:
            case PASS_CHAT:
            case GROW_REPORT:
                Bundle bundle = new Bundle();
                // The four chat entries get the same bundle, with the selected doll under "robot".
                // The registry then picks the handler by the item's own id, not the upper-cased
                // one.
                bundle.putSerializable("robot", presenter.getRobot());
                FunctionJumpRegistry.getInstance().dispatch(item.getId(), new FunctionJumpContext(getContext(), bundle));
                break;
            case QUSTION:
                WebPages.openFaq(getContext());
                break;
            case DESCRIPTION:
                WebPages.openManual(getContext());
                break;
            case ADVISE:
                ActivityRouter.to(getContext(), FeedbackActivity.class).go();
                break;
            case CONTACT:
                ActivityRouter.to(getContext(), ContactServiceActivity.class).go();
                break;
            case ABOUT:
                ActivityRouter.to(getContext(), AboutAppActivity.class).go();
                break;
            case LOGOUT:
                UserManager.getInstance().logout();
                break;
            case DEVICE_MONITOR:
                openDebugTool("debug.DebugActivity");
                break;
            case ADD_DEVICE_MONITOR:
                openDebugTool("debug.voice.VoiceInteractionActivity");
                break;
            case DEBUG_DEVICE_LIGHT:
                openDebugTool("debug.light.DebugDeviceLightActivity");
                break;
            case DEBUG_ENV:
                openDebugTool("debug.service.ServiceUrlEditActivity");
                break;
            default:
                break;
        }
    }

    /**
     * The debug tools are opened by name: they are only listed in debug builds, and this page
     * does not depend on them being present. Like the chat entries they get the selected doll.
     */
    public final void openDebugTool(String name) {
        // The class name is the fixed activity package plus the given suffix, so
        // "debug.DebugActivity" becomes com.pellero.palmesh.activity.debug.DebugActivity. The doll
        // goes in the "robot" extra.
        getContext().startActivity(new Intent().setClassName(getContext(), "com.pellero.palmesh.activity." + name)
                .putExtra("robot", presenter.getRobot()));
    }

    /**
     * The frame calls this on every page when it is destroyed, also on a page never opened.
     */
    @Override
    public void onPreload() {
        super.onPreload();
        // presenter is only set in onCreateView, so a page that was never opened skips destroy().
        if (presenter != null) {
            destroy();
        }
    }

    public void destroy() {
        UserManager.getInstance().removeUserListener(this);
        // Must run after onCreateView, since it uses the presenter without a null check.
        presenter.destroy();
    }
}
