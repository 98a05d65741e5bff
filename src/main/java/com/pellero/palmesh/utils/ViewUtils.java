/*
 * View helpers used across screens. They choose doll images by type code, make the status bar
 * transparent with dark icons, and convert between px and dp using the app's display density. They
 * also render device and story status as a label with a left compound drawable. The status setters
 * pick both the label and the icon, then size the drawable to its intrinsic bounds before
 * attaching it.
 */
package com.pellero.palmesh.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.application.ApplicationHolder;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.DeviceLineStatus;
import com.pellero.palmesh.biz.http.constants.VelroToStatus;

public class ViewUtils {

    public static void setDollBigImage(ImageView imageView, String type) {
        // Only "zzx" and "fg" map to images; any other type, null included, leaves the current
        // image unchanged.
        if ("zzx".equals(type)) {
            imageView.setImageResource(R.mipmap.ic_doll_zzx_big);
        } else if ("fg".equals(type)) {
            imageView.setImageResource(R.mipmap.ic_doll_fg_big);
        }
    }

    public static void setDollSmallImage(ImageView imageView, String type) {
        // Same type codes as the big variant, mapped to the small images; other types leave the
        // image as it was.
        if ("zzx".equals(type)) {
            imageView.setImageResource(R.mipmap.ic_doll_zzx_small);
        } else if ("fg".equals(type)) {
            imageView.setImageResource(R.mipmap.ic_doll_fg_small);
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect. The
        // layout flags let content extend under the status bar, and LIGHT_STATUS_BAR makes its
        // icons dark.
        Window window = activity.getWindow();
        // 清除半透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置系统UI可见性标志
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 添加绘制系统栏背景的标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置为透明
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(float pxValue) {
        // density ignores the user's font scale. The +0.5 rounds to nearest: 30 px at scale
        // 3.0 gives 10.
        float scale = ApplicationHolder.getApplication().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dpValue) {
        float scale = ApplicationHolder.getApplication().getResources().getDisplayMetrics().density;
        // Rounds to nearest like pxToDp: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void setDeviceStatus(TextView textView, DeviceLineStatus status) {
        Drawable drawable;
        // Any status other than ONLINE, null included, is shown as offline.
        if (status == DeviceLineStatus.ONLINE) {
            textView.setText("在线");
            drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_device_online, null);
        } else {
            textView.setText("离线");
            drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_device_offline, null);
        }
        // 必需要设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setStoryStatus(TextView textView, boolean downloaded, VelroToStatus status, int progress, View.OnClickListener retryAction) {
        Drawable drawable;
        // A downloaded story counts as local whatever its status, so the cloud states below are
        // reached only when it is neither downloaded nor FINISH.
        if (downloaded || status == VelroToStatus.FINISH) {
            textView.setText("本地");
            drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_folder_tag, null);
            // Listeners are set or cleared on every branch, so a retry listener from an earlier
            // state does not stay on a view that is updated again.
            textView.setOnClickListener(null);
        } else {
            drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_cloud_tag, null);
            // With a null status the label reads online, and tapping runs retryAction.
            if (status == null) {
                textView.setText("在线");
                textView.setOnClickListener(retryAction);
            } else {
                switch (status) {
                    case WAITING:
                        textView.setText("等待下载");
                        textView.setOnClickListener(null);
                        break;
                    case DOWNLOADING:
                        // %% prints a literal percent sign, so progress 42 shows "下载中...42%".
                        textView.setText(String.format("下载中...%d%%", progress));
                        textView.setOnClickListener(null);
                        break;
                    case FAILED:
                        textView.setText("下载失败");
                        textView.setOnClickListener(retryAction);
                        break;
                    // Statuses not listed above fall back to the online label with retry.
                    default:
                        textView.setText("在线");
                        textView.setOnClickListener(retryAction);
                        break;

                }
            }

        }

        // 必需要设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);

    }
}
