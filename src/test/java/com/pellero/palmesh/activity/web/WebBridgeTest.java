/*
 * Drives the message centre from the home frame through CommonWebActivity, against the local
 * server that HomeTestBase starts and logs into before each test. The test checks the configured
 * URL, fetches the served HTML itself, and passes the link's data-call to the JavaScript interface
 * registered as "palmesh". It then checks that the detail page this opens shows the activity put
 * into server state. Last, it checks the WebViewClient's routing: a URL under the page's own
 * address loads in the WebView, and another site goes out as a view intent.
 */
package com.pellero.palmesh.activity.web;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppConfig;
import app.nav.WebPages;
import doll.home.HomeTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 page of the stand-in in CommonWebActivity, its link calling the app's JS bridge, and links to other sites. */
public class WebBridgeTest extends HomeTestBase {

    @Test
    public void activityLinkOfTheMessageCentreOpensTheActivityPage() throws Exception {
        JsonObject activity = new JsonObject();
        activity.addProperty("title", "暑期读书会");
        activity.addProperty("contentType", "CONTENT");
        activity.addProperty("content", "<p>一起读书</p>");
        // The message centre page links to this activity, so the detail page must show its title
        // and HTML content.
        backend.state.activities.put("act-1", activity);
        AppConfig.getInstance().fetchConfig();
        // The config answer arrives asynchronously, so the message centre URL stays null until the
        // main looper has handled it.
        waitFor(() -> AppConfig.getInstance().getMessageCenterUrl() != null);
        ActivityController<TabBarFrameActivity> homeController = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        TabBarFrameActivity home = homeController.get();

        WebPages.openMessageCenter(home);
        // openMessageCenter only starts an intent; Robolectric does not launch it, so the test
        // builds the web activity from that intent.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        assertEquals("消息中心", page.binding.backNavigationBar.titleText.getText().toString());
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        assertEquals(AppConfig.getInstance().getMessageCenterUrl(), url);

        // The page's link hands its data-call to window.palmesh.nativeCall; JS does not run here, so the test does.
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("data-call=\"([^\"]*)\"").matcher(html);
        assertTrue(link.find());
        // Undoes the attribute escaping; &amp; goes last so that "&amp;quot;" ends as "&quot;" and
        // not as a bare quote.
        String call = link.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        ((CommonWebActivity) shadowOf(page.binding.webView).getJavascriptInterface("palmesh")).nativeCall(call);

        Intent next = shadowOf(page).getNextStartedActivity();
        CommonWebActivity detail = Robolectric.buildActivity(CommonWebActivity.class, next).setup().get();
        // The title is set only after the activity's data has come back, so the test waits for it.
        waitFor(() -> "暑期读书会".equals(detail.binding.backNavigationBar.titleText.getText().toString()));
        // The content is loaded as data with a base URL, not by URL, so the check reads the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(detail.binding.webView).getLastLoadDataWithBaseURL().data.contains("<p>一起读书</p>"));

        // A link on the page's own host opens in the page; one to another site opens in the browser, away from the bridge.
        WebViewClient client = shadowOf(page.binding.webView).getWebViewClient();
        client.shouldOverrideUrlLoading(page.binding.webView, url + "?page=2");
        assertEquals(url + "?page=2", shadowOf(page.binding.webView).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(page.binding.webView, "https://example.org/");
        // The last loaded URL is still the ?page=2 one, which shows the foreign link was not
        // loaded in the WebView.
        assertEquals(url + "?page=2", shadowOf(page.binding.webView).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/", browser.getDataString());
    }
}
