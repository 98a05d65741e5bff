/*
 * Debug screen for voice chat driven by an AgentVoiceStream presenter. Holding the hint view
 * records, and the presenter reports back through the VoiceChatListener methods implemented here.
 * Log items are appended to a RecyclerView, which is then scrolled to its last row, and timing
 * callbacks update two labels in seconds. The title shows the presenter's token passed through
 * decorateHostLabel, tapping the subtitle opens VoiceServiceEditActivity, and recording permission
 * is checked in onCreate.
 */
package com.pellero.palmesh.activity.debug.voice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.debug.voice.biz.VoiceServiceIpStore;
import com.pellero.palmesh.activity.debug.voice.model.ASRVoiceResp;
import com.pellero.palmesh.activity.debug.voice.model.RealTimeLogItem;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import app.voice.AgentVoiceStream;
import app.voice.VoiceChatListener;
import app.databinding.VoiceInteractionBinding;
import app.debug.RealTimeLogAdapter;
import app.user.UserManager;
import router.ActivityRouter;

public class VoiceInteractionActivity extends BaseActivity<VoiceInteractionBinding, AgentVoiceStream>  implements VoiceChatListener {

    public static final int SCROLL_OFFSET = -999999;  // 大负偏移，使最后一项的底部露出

    /**
     * The robot the stream is built for; initParams hands it to AgentVoiceStream, so handleIntent
     * must set it first.
     */
    public UserRobot robot;
    public RealTimeLogAdapter adapter;

    @Override
    public View getInsetsTargetView() {
        return binding.viewDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_interaction;
    }

    @Override
    public View getRootView() {
        return binding.layoutRoot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.includeConfirm.titleText);

        adapter = new RealTimeLogAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        // The presenter must already exist here, because refreshTitle reads its token.
        refreshTitle();

        binding.textHint.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN starts recording, and either ACTION_UP or ACTION_CANCEL stops it, so
                // a gesture that is cancelled still ends the recording.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        presenter.startRecord();
                        binding.textHint.setText("松开发送录音");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        binding.textHint.setText("松开发送录音");
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        presenter.stopRecord();
                        binding.textHint.setText("按住说话");
                        break;

                }
                return false;
            }
        });

        binding.textSubtitle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityRouter.open(VoiceInteractionActivity.this, VoiceServiceEditActivity.class).start();
            }
        });

    }


    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) intent.getSerializableExtra("robot");
        robot = new UserRobot();
        robot.setIpId("zzx");
        // The SN is "sn_" followed by the logged-in user's mobile number, so user info must be
        // available when this runs.
        robot.setSn("sn_" + UserManager.getInstance().getUserInfo().getMobile());
    }

    @Override
    public void initViews() {
        presenter.onStart();
    }

    @Override
    public void initParams() {
        // Creates the presenter from robot and registers this activity as its listener; every
        // later presenter call in this class depends on this step.
        presenter = new AgentVoiceStream(robot);
        presenter.setCallback(this);
    }

    @Override
    public void onRealTimeLog(final RealTimeLogItem item) {
        // The callback may arrive off the main thread, so the adapter update and the scroll are
        // posted to the UI thread together.
        ThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                adapter.addItem(item);
                adapter.notifyDataSetChanged();
                scrollToEnd();
            }
        });
    }

    @Override
    public void onRecordStart() {

    }

    public final void refreshTitle() {
        String ip = presenter.getToken();
        binding.textAction.setText(VoiceServiceIpStore.decorateHostLabel(ip));
    }

    public final void checkRecordPermission() {
        int state = androidx.core.content.ContextCompat.checkSelfPermission(TUIChatService.getAppContext(), Manifest.permission.RECORD_AUDIO);
        if (state != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(1, null);
        }
    }

    @Override
    public void onAsrResult(ASRVoiceResp asrVoiceResp) {
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    @Override
    public void showToast(String toast) {
        super.showToast(toast);
    }

    @Override
    public Context getContext() {
        return VoiceInteractionActivity.this;
    }

    @Override
    public void onRecordTime(long costTime) {
        // costTime is in milliseconds and shown with two decimals; for example, 1234 becomes 1.23
        // seconds.
        binding.textValue.setText("播放器缓冲耗时:"+String.format("%.2f", costTime / 1000.0) + "秒");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // RECORD_AUDIO is requested only when it is not yet granted, and the check uses the chat
        // service's application context.
        checkRecordPermission();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the title label each time the screen returns, such as after the
        // VoiceServiceEditActivity opened from the subtitle closes.
        refreshTitle();
    }

    @Override
    public void onFirstVoiceCost(long costTime) {
        binding.textLabel.setText("首帧音频耗时:"+String.format("%.2f", costTime / 1000.0) + "秒");
    }

    /**
     * 滚动到最底部
     * <p>
     * 触发时机：
     * - 添加新日志后
     * - 接收 ASR 结果后
     * </p>
     */
    public void scrollToEnd() {
        // When called off the main thread, this re-posts itself to the UI thread and returns, so
        // the view work below runs only on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                public void run() {
                    scrollToEnd();
                }
            });
            return;
        }
        if (adapter == null) {
            return;
        }
        RecyclerView realTimeLogRv = binding.listView;
        RecyclerView.LayoutManager layoutManager = realTimeLogRv.getLayoutManager();
        // This is the item count, not an index: with 5 items it is 5 and the scroll targets index
        // 4, while an empty list is skipped.
        int lastPosition = adapter.getItemCount();
        if (layoutManager instanceof LinearLayoutManager) {
            if (lastPosition > 0) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // With the target's top pushed far above the start edge, the layout manager closes
                // any gap at the end of the content, so the list rests at its bottom even when the
                // last row is taller than the view.
                linearLayoutManager.scrollToPositionWithOffset(lastPosition - 1, SCROLL_OFFSET);
            }
        }
    }
}
