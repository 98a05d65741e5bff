/*
 * Shows a web page inside the app, either from a URL given in the Intent or from data that a
 * preparer fetches for a given type. handleIntent reads the extras into public fields, which
 * initData and initViews then use to set the title, configure the WebView and start loading. A
 * prepared result goes through showDataPrepareResult, which turns it into a URL load or a
 * generated HTML document. The progress bar is shown when a load starts, and the WebViewClient or
 * the error paths hide it. Page scripts reach nativeCall through the palmesh interface, which can
 * open another instance of this activity for an activity page.
 */
package com.pellero.palmesh.activity.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.web.biz.DataPrepareResult;
import com.pellero.palmesh.activity.web.biz.DataPrepareType;
import com.pellero.palmesh.activity.web.model.JsActivityPageParam;
import com.pellero.palmesh.activity.web.model.JsNativeCallParam;
import com.pellero.palmesh.activity.web.model.JsPageJumpParam;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.JsonUtils;

import app.databinding.ActivityCommonWebBinding;
import app.ui.callback.NoOpCallback;
import dataprep.DataPrepareFactory;
import dataprep.DataPreparer;
import dataprep.DataPrepareListener;

import router.ActivityRouter;
import logging.Logger;

public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding, NoOpCallback> {

    /**
     * Filled from the Intent extras; a non-empty webUrl takes priority over the preparer pair
     * below.
     */
    public String webUrl;
    public String pageTitle;
    /**
     * Used only when webUrl is empty: the type picks the preparer, and the input is handed to it
     * as the extra held it.
     */
    public DataPrepareType dataPrepareType;
    public Object dataPrepareInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    @Override
    public View getStatusContainer() {
        return binding.waitView.getRoot();
    }

    @Override
    public View getInsetsTargetView() {
        return binding.offsetView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title text acts as the back control, stepping back through WebView history before it
        // closes the screen.
        binding.backNavigationBar.titleText.setOnClickListener(this::onBackClick);
        // May be null when the page is opened through a preparer; a non-empty prepared title
        // replaces it later.
        binding.backNavigationBar.titleText.setText(pageTitle);
        configureWebView();
    }

    @Override
    public void handleIntent(Intent intent) {
        // These keys must match the ones callers put, as nativeCall does for the two data_prepare
        // extras.
        webUrl = intent.getStringExtra("web_url");
        pageTitle = intent.getStringExtra("page_title");
        // The cast needs the extra to be a DataPrepareType; any other Serializable here fails at
        // runtime.
        dataPrepareType = (DataPrepareType) intent.getSerializableExtra("data_prepare_type");
        dataPrepareInput = intent.getSerializableExtra("data_prepare_input");
    }

    @Override
    public void initViews() {
        // For example, with web_url set the page loads straight away; if web_url is absent or
        // empty, the preparer path runs instead.
        if (!TextFormatUtils.isEmpty(webUrl)) {
            Logger.log("url : %s", webUrl);
            binding.webView.loadUrl(webUrl);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            DataPreparer dataPreparer = DataPrepareFactory.create(dataPrepareType);
            dataPreparer.prepare(dataPrepareInput, new DataPrepareListener() {
                @Override
                public void onStart() {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPrepared(DataPrepareResult result) {
                    // The progress bar stays visible here, and showDataPrepareResult decides
                    // whether a load follows or the bar is hidden.
                    showDataPrepareResult(result);
                }

                @Override
                public void onError(String message) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    showErrorMessage(message);
                }
            });
        }
    }

    @Override
    public void initParams() {
    }

    /**
     * Precedence: the title changes only when the result's title is non-empty, and a URL wins over
     * content. For example, a result with both a URL and content loads only the URL. A result with
     * neither hides the bar, because no page load will finish to hide it.
     */
    public final void showDataPrepareResult(DataPrepareResult result) {
        if (!TextFormatUtils.isEmpty(result.getPageTitle())) {
            binding.backNavigationBar.titleText.setText(result.getPageTitle());
        }

        if (!TextFormatUtils.isEmpty(result.getUrl())) {
            binding.webView.loadUrl(result.getUrl());
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (!TextFormatUtils.isEmpty(result.getContent())) {
            binding.progressBar.setVisibility(View.VISIBLE);
                    // Content is inserted through %s, so a literal percent sign added to this
                    // template would need to be written as %%. Percent signs inside the content
                    // itself are not read as format codes, because the content is passed as an
                    // argument.
                    String modelHtml =
                    "<!DOCTYPE html><html><head><meta name=\"viewport\" content" +
                            "=\"width=device-width, initial-scale=1.0\"><style>" +
                            "body {font-size: 1.3em;}" +
                            "@media only screen and (max-width: 480px) {" +
                            "body {" +
                            "font-size: 1.1em;" +
                            "}" +
                            "}" +
                            "@media only screen and (min-width: 481px) and (max-width: 768px) {" +
                            "body {" +
                            "font-size: 1.1em;" +
                            "}" +
                            "}" +
                            "@media only screen and (min-width: 769px) {" +
                            "body {" +
                            "font-size: 1.2em;" +
                            "}" +
                            "}" +
                            "</style>" +
                            "</head><body>%s</body></html>";

            String content = String.format(modelHtml, result.getContent());
            // With a null base URL, relative links in the content have no host to resolve against.
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void onBackClick(View v) {
        goBackOrFinish();
    }

    /**
     * The back control leaves the activity only when the WebView has no earlier page to return to.
     */
    public final void goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    public final void configureWebView() {
        // Pages get JavaScript, DOM storage and database storage, but no file access.
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        // The user agent keeps the default string and adds "app" directly to its end, with no
        // separating space.
        binding.webView.getSettings().setUserAgentString(binding.webView.getSettings().getUserAgentString() + "app");

        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new CommonWebViewClient());
        // Only methods marked @JavascriptInterface are reachable from page scripts, so nativeCall
        // is the one entry point.
        binding.webView.addJavascriptInterface(this, "palmesh");
    }

    // Entry point for page scripts through the "palmesh" JavaScript interface.
    @JavascriptInterface
    public void nativeCall(String param) {
        Logger.log("call handler :%s", param);

        // The expected shape is a JSON object with methodName and methodParam. An unparseable
        // string gives null and the call is dropped.
        JsNativeCallParam paramObject = JsonUtils.fromJson(param, JsNativeCallParam.class);
        if (paramObject == null) {
            return;
        }

        // Any method name other than pageJump, and any page name other than activityPage, is
        // silently ignored.
        if ("pageJump".equals(paramObject.getMethodName())) {
            JsPageJumpParam pageJumpParam = JsonUtils.fromJson(paramObject.getMethodParam(), JsPageJumpParam.class);
            if (pageJumpParam == null) {
                return;
            }

            if ("activityPage".equals(pageJumpParam.getPageName())) {
                JsActivityPageParam activityPageParam = JsonUtils.fromJson(pageJumpParam.getPageParam(), JsActivityPageParam.class);
                // Opens a new instance of this activity without web_url, so its initViews takes
                // the ACTIVITY preparer path with the parsed page parameter.
                ActivityRouter.with(this, CommonWebActivity.class)
                        .putExtra("data_prepare_type", DataPrepareType.ACTIVITY)
                        .putExtra("data_prepare_input", activityPageParam)
                        .start();
            }
        }
    }

    public class CommonWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the open page's own host loads here, where scripts reach the palmesh bridge;
            // other links open in the browser.
            String host = Uri.parse(url).getHost();
            // For example, on a page from host A, a link to host A loads in this WebView and a
            // link to host B goes to an external app. If the link or the current page has no host,
            // the link also goes outside.
            if (host != null && view.getUrl() != null && host.equals(Uri.parse(view.getUrl()).getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app takes this link; the page stays as it is.
                }
            }
            // Both branches have handled the link themselves, so returning true stops the WebView
            // from loading it a second time.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.log("onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.log("error:%s", error);
            // An error also ends the spinner, since onPageFinished may not be the only signal the
            // user sees.
            binding.progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.log("onPageFinished");
            // This is the normal place where a URL or HTML load started above hides the bar.
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
