/*
 * Growth report screen in which a WebView loads a report page and the presenter is asked for a
 * day's report only after that page finishes loading. Report data is pushed into the page as JSON
 * through JavaScript functions that the page defines. A horizontal day list lets the user pick
 * another day. Loading, error and empty states hide the page and the firstLinearLayout row. The
 * share action captures the page, composes it with user and robot details and a round robot image,
 * saves it and passes it to the presenter to share.
 */
package com.pellero.palmesh.activity.doll.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import capture.ViewCapture;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.report.model.GrowDay;
import com.pellero.palmesh.activity.doll.report.model.ReportCallbackData;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.common.waitview.StatusViewHelper;
import com.pellero.palmesh.utils.BitmapUtils;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.RecyclerViewUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.config.AppConfig;

import app.databinding.ActivityEvvaRiaBinding;

import app.zenlenix.GrowDayAdapter;

import app.evvaria.EvvaRiaPresenter;

import handler.MainThreadHandler;

import java.util.List;

import logging.Logger;

import reportimage.ReportImageComposer;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.user.UserManager;

public class EvvaRiaActivity extends BaseActivity<ActivityEvvaRiaBinding, EvvaRiaPresenter>
        implements EvvaRiaPresenter.EvvaRiaView, GrowDayAdapter.OnGrowDaySelectedListener, View.OnClickListener {

    /**
     * Report page address, taken from AppConfig rather than from the intent.
     */
    public String url;
    public UserRobot robot;
    /**
     * Round robot poster. It is null until Glide delivers it, and stays null if the poster URL is
     * empty; the share image is composed with whatever this holds at that moment.
     */
    public Drawable reportImage;
    /**
     * Day handed to the presenter once the page has loaded; it is null when the intent has no day
     * extra.
     */
    public String day;
    public GrowDayAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_grow_report;
    }

    @Override
    public View getRootView() {
        return binding.constraintLayout2;
    }

    @Override
    public View getStatusContainer() {
        return binding.waitView.getRoot();
    }

    @Override
    public View getInsetsTargetView() {
        return binding.separatorView;
    }

    @Override
    public void handleIntent(Intent intent) {
        this.url = AppConfig.getInstance().getGrowthReportUrl();
        Logger.d("grow report url : %s", url);
        // robot must be set here before initParams constructs the presenter from it.
        this.robot = (UserRobot) intent.getSerializableExtra("robot");
        this.day = intent.getStringExtra("day");
    }

    @Override
    public void initViews() {
        // The adapter and presenter must already exist, so this depends on initData and initParams
        // having run. The loading status shown here stays until onPageFinished hides it.
        binding.evvaRiaWebView.loadUrl(url);
        adapter.setDays(presenter.getDays());
        RecyclerViewUtils.setup(binding.recyclerView);
        showLoading("正在请求...");
    }

    @Override
    public void initParams() {
        // loadRobotImage in initData calls this presenter, so it has to be created before initData
        // runs.
        this.presenter = new EvvaRiaPresenter(robot);
        this.presenter.setView(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.layoutBackNavigationBar.titleText);
        binding.layoutBackNavigationBar.titleText.setText("成长报告");
        configureWebView();

        // The day list stays hidden until onPageFinished, so no day can be picked before the page
        // that receives the report is ready.
        binding.recyclerView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GrowDayAdapter();
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        loadRobotImage();
    }

    @Override
    public void onKeywordsLoaded(List<String> days) {
        adapter.setSelectedDays(days);
    }

    @Override
    public void onGrowDaySelected(GrowDay day) {
        // A tap only asks the presenter for that day's report; the adapter's selected day changes
        // when onDayReportReady arrives, not here.
        this.presenter.showReport(day);
    }

    @Override
    public void onDayReportReady(GrowDay day) {
        adapter.setSelectedDay(day);
    }

    public final void showWebView() {
        binding.evvaRiaWebView.setVisibility(View.VISIBLE);
    }

    public final void hideWebView() {
        // INVISIBLE rather than GONE keeps the page's layout space while a status view is shown.
        binding.evvaRiaWebView.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView() {
        WebSettings settings = binding.evvaRiaWebView.getSettings();
        //security
        settings.setAllowFileAccess(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(false);
        settings.setDatabaseEnabled(false);
        // JavaScript must stay on because startRequest and completeRequest are run in the page
        // through evaluateJavascript.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        // Appends the text app directly to the default user agent string, with no separator.
        settings.setUserAgentString(settings.getUserAgentString() + "app");
        binding.evvaRiaWebView.setWebChromeClient(new WebChromeClient());
        // The custom client keeps navigation inside this WebView and starts the report load when a
        // page finishes.
        binding.evvaRiaWebView.setWebViewClient(new ReportWebViewClient());
        binding.firstTextView.setOnClickListener(this);
        // Hidden until report data has been shown.
        binding.firstLinearLayout.setVisibility(View.INVISIBLE);
    }

    public final void loadRobotImage() {
        String url = presenter.getPosterUrl();
        // With no poster URL, reportImage stays null and the share image is composed without it.
        if (TextFormatUtils.isEmpty(url)) {
            return;
        }
        // Scales the poster to 100x100 and rounds it with radius 50, half the side, so it becomes
        // a circle.
        Glide.with(this).load(url).apply(RequestOptions.overrideOf(100, 100))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(50))).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                reportImage = resource;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void showReportLoading() {
        hideWebView();
        showLoading("正在请求...");
        binding.firstLinearLayout.setVisibility(View.INVISIBLE);
        // Tells the page that a new request has started; the returned value is only logged.
        binding.evvaRiaWebView.evaluateJavascript("javascript:startRequest()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Logger.d("onReceiveValue");
            }
        });
    }

    @Override
    public void showReportData(ReportCallbackData data) {
        //completeRequest
        binding.scrollView.scrollTo(0, 0);
        // After scrolling back to the top, the page is revealed and the status view dropped before
        // the data is handed over.
        showWebView();
        hideStatus();
        // The data is serialised to JSON and inlined as the call argument, so an object {"a":1}
        // becomes javascript:completeRequest({"a":1}) and runs as a JavaScript literal.
        binding.evvaRiaWebView.evaluateJavascript(String.format("javascript:completeRequest(%s)", JsonUtils.toJson(data)), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Logger.d("onReceiveValue");
            }
        });
        // firstLinearLayout becomes visible only here; every loading, error and empty state hides
        // it.
        binding.firstLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        hideWebView();
        binding.firstLinearLayout.setVisibility(View.INVISIBLE);
        // Error and empty-day states use a Lottie animation, while showEmptyToday uses a static
        // image instead.
        statusViewHelper.setMode(StatusViewHelper.Mode.LOTTIE);
        statusViewHelper.playAnimation("ic_home_dynamic");
        showErrorMessage(message);
    }

    @Override
    public void showEmptyToday() {
        hideWebView();
        binding.firstLinearLayout.setVisibility(View.INVISIBLE);
        statusViewHelper.setMode(StatusViewHelper.Mode.IMAGE);
        statusViewHelper.setImage(R.mipmap.ic_empty_report_robot);
        showErrorMessage("AI.播播机监护中，次日生成报告~");
    }

    @Override
    public void showEmptyDay() {
        hideWebView();
        binding.firstLinearLayout.setVisibility(View.INVISIBLE);
        statusViewHelper.setMode(StatusViewHelper.Mode.LOTTIE);
        statusViewHelper.playAnimation("ic_home_dynamic");
        showErrorMessage("没有孩子使用播播机的记录哦~");
    }

    /**
     * Keeps links inside this WebView and treats onPageFinished as the point at which the page's
     * script functions can be called.
     */
    public class ReportWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //在当前webview内打开url
            view.loadUrl(url);
            // Returning true tells WebView the load was handled here, because loadUrl above has
            // already started it.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.d("onPageFinished");
            hideStatus();
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The report load starts only now, since showReportLoading and showReportData call
            // functions that the loaded page defines. onPageFinished fires again after any later
            // navigation in this WebView, which requests the report again.
            presenter.loadReport(day);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.d("onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors are only logged; no status or visibility change happens here.
            Logger.d("error:%s", error);
        }
    }

    @Override
    public void onClick(View v) {
        // In configureWebView, only firstTextView is registered with this listener.
        if (v == binding.firstTextView) {
            saveReportImage();
        }
    }

    public final void saveReportImage() {
        // A dialog covers the capture, which runs on the worker handler.
        showLoadingDialog("");
        MainThreadHandler.worker().post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Uri uri = null;
                try {
                    // Captures the WebView as it currently shows, then composes it at the
                    // separator view's width with the user info, the robot and the round poster.
                    Bitmap webBitmap = ViewCapture.of(binding.evvaRiaWebView).getBitmap();
                    bitmap = ReportImageComposer.compose(EvvaRiaActivity.this, binding.separatorView,
                            binding.separatorView.getWidth(), webBitmap, UserManager.getInstance().getUserInfo(), robot, reportImage);
                    // The file name is the current time in milliseconds, so a time of 1234 ms
                    // gives 1234.png.
                    String fileName = System.currentTimeMillis() + ".png";
                    uri = BitmapUtils.saveBitmap(EvvaRiaActivity.this, bitmap, fileName, "image/png");
                } catch (Exception e) {
                }
                // An exception leaves bitmap null if it happens during capture or composition, or
                // only uri null if it happens while saving. The values are copied into final
                // locals so the main-thread runnable can capture them.
                final Bitmap finalBitmap = bitmap;
                final Uri finalUri = uri;
                MainThreadHandler.main().post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // A composed bitmap is shared even when saving failed and uri is null;
                        // only the saved toast depends on the save.
                        if (finalBitmap == null) {
                            showToast("图片保存失败");
                        } else {
                            if (finalUri != null) {
                                showToast("图片已保存相册");
                            }
                            presenter.share(EvvaRiaActivity.this, finalBitmap);
                        }
                    }
                });
            }
        });
    }

}
