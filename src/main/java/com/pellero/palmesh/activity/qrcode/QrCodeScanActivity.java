/*
 * Reads a QR code either from the live camera or from a picked photo, and returns its text as
 * RESULT_OK with the "result" extra. onStart requests camera permission and then starts the camera
 * and spot detection, unless a photo decode is in progress. onStop stops the camera. The photo
 * path asks for album permission, picks an image, and sets decodingPhoto. It then decodes the file
 * on a background handler and posts the text back to the main thread. An empty result shows a
 * toast and restarts camera scanning. The static helpers downsample the file by height and try two
 * binarizers in turn.
 */
package com.pellero.palmesh.activity.qrcode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.pellero.palmesh.R;
import com.pellero.palmesh.utils.AvatarPicker;
import com.pellero.palmesh.utils.PermissionUtils;
import com.pellero.palmesh.utils.SelectCallback;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ToastUtils;

import handler.MainThreadHandler;
import dialog.LoadingDialog;
import logging.Logger;

/**
 * 二维码扫描
 */
public class QrCodeScanActivity extends AppCompatActivity implements QRCodeView.Delegate, View.OnClickListener {
    /**
     * Request code matched in onRequestPermissionsResult to recognise the camera permission reply.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 100;
    public ZXingView zxingView;
    public TextView openPhotoView;
    public Runnable pendingPermissionAction;

    /**
     * True from prepareDecodePhoto until handleDecodedText. onStart checks it so that coming back
     * to this screen mid-decode does not restart the camera.
     */
    public boolean decodingPhoto;
    public LoadingDialog loadingDialog;

    /**
     * 从图片中解析二维码
     *
     * @param mBitmap 位图
     * @return 二维码内容
     */
    public static String decodeQrCodeFromBitmap(Bitmap mBitmap) {
        //解析二维码
        RGBLuminanceSource source = null;
        try {
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            // One int per pixel; for example, a 1000×800 bitmap needs 800000 entries.
            int[] pix = new int[width * height];
            mBitmap.getPixels(pix, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pix);
            MultiFormatReader reader = new MultiFormatReader();
            // HybridBinarizer is tried first. Its failure falls through to the second attempt
            // below.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result result = reader.decode(bitmap);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //再尝试解析一次
        if (source != null) {
            try {
                MultiFormatReader reader = new MultiFormatReader();
                // GlobalHistogramBinarizer re-reads the same luminance source with a different
                // thresholding method.
                BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                Result result = reader.decode(bitmap);
                return result.getText();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 从路径中解析位图
     */
    public static Bitmap decodeBitmapFromPath(String picturePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            // Scales by height only. For example, 2400 px gives 3, while 700 px gives 0, which is
            // raised to 1 so the image loads at full size.
            int sampleSize = options.outHeight / 800;
            if (sampleSize <= 0) {
                sampleSize = 1;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            // An unreadable file makes decodeFile return null, and that null leads
            // decodeQrCodeFromBitmap to return null.
            return BitmapFactory.decodeFile(picturePath, options);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);

        TextView viewById = findViewById(R.id.tv_back);
        openPhotoView = findViewById(R.id.tv_open_photo);

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        zxingView = findViewById(R.id.zxingview);
        zxingView.setDelegate(this);

        openPhotoView.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        zxingView.onDestroy();
    }

    /**
     * 请求相机权限
     *
     * @param context 上下文
     * @param action  完成之后执行
     */
    public void requestCameraPermission(final Context context, final Runnable action) {
        PermissionUtils.requestCamera(this, action);
    }

    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        // Empty arrays, as when the request is interrupted, return before index 0 is read.
        if (permissions.length == 0 || grantResults.length == 0) return;
        Logger.info("onRequestPermissionsResult code:%d, %s, %d", code, permissions[0], grantResults[0]);
        if (code == REQUEST_CAMERA_PERMISSION) {
            // Only the first result is checked. Denial closes the scanner, since it cannot work
            // without the camera.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(this, "未授权相机使用");
                finish();
            } else {
                if (pendingPermissionAction != null) {
                    pendingPermissionAction.run();
                }
            }
        }
    }

    /**
     * 开始扫描
     */
    public final void startScanning() {
        requestCameraPermission(this, new Runnable() {
            @Override
            public void run() {
                // The camera is started before spotting so that detection has frames to read.
                zxingView.startCamera();
                zxingView.startSpotAndShowRect();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // While a photo is being decoded, the camera stays off so a live scan cannot race the
        // photo result.
        if (!decodingPhoto) {
            startScanning();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so the camera is released whenever the screen is hidden.
        zxingView.stopCamera();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.info("onScanQRCodeSuccess:%s", result);
        // Camera and spotting stop before the result is returned and the screen finishes.
        zxingView.stopCamera();
        zxingView.stopSpot();

        returnScanResult(result);
    }

    /**
     * 返回结果
     *
     * @param result 结果
     */
    public final void returnScanResult(String result) {
        Intent data = new Intent();
        data.putExtra("result", result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zxingView.getScanBoxView().getTipText();
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                zxingView.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                // Cutting at the hint's start removes it, along with any text that follows it.
                int index = tipText.indexOf("\n环境过暗，请打开闪光灯");
                String normalTipTextView = tipText.substring(0, index);
                zxingView.getScanBoxView().setTipText(normalTipTextView);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open.
        ToastUtils.showToast(this, "打开相机失败");
    }

    /**
     * 预处理解码图片
     *
     * @param photoPath 照片路径
     */
    public final void prepareDecodePhoto(final String photoPath) {
        // Set before the background post, so an onStart arriving meanwhile does not start the
        // camera.
        decodingPhoto = true;
        showLoading("");

        // File reading and decoding run off the main thread; the loading dialog covers the wait.
        MainThreadHandler.getBackground().post(new Runnable() {
            @Override
            public void run() {
                decodeSelectedPhoto(photoPath);
            }
        });
    }

    /**
     * 解码选择的照片
     *
     * @param photoPath 照片路径
     */
    public final void decodeSelectedPhoto(final String photoPath) {
        // Runs on the background thread. A failed bitmap load passes null into the decoder, which
        // yields null text.
        final String str = QrCodeScanActivity.decodeQrCodeFromBitmap(QrCodeScanActivity.decodeBitmapFromPath(photoPath));
        Logger.info("scan image result:%s", str);
        // The result is handed back to the main thread because handleDecodedText touches dialogs,
        // toasts and the camera view.
        MainThreadHandler.getMain().post(new Runnable() {
            @Override
            public void run() {
                handleDecodedText(str);
            }
        });
    }

    /**
     * 处理解码文本
     *
     * @param text 文本
     */
    public final void handleDecodedText(String text) {
        // Cleared first so later onStart calls resume camera scanning as usual.
        decodingPhoto = false;
        dismissLoading();

        // Null or empty text counts as no result: a toast is shown and live scanning restarts.
        if (TextFormatUtils.isEmpty(text)) {
            ToastUtils.showToast(this, "未识别到内容");
            startScanning();
        } else {
            returnScanResult(text);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading(String message) {
        // Created lazily once and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public final void onOpenPhotoClicked() {
        // The picker opens only through PermissionUtils' album-permission callback.
        PermissionUtils.requestAlbum(this, new Runnable() {
            @Override
            public void run() {
                pickPhoto();
            }
        });
    }

    public final void pickPhoto() {
        AvatarPicker.pick(this, false, new SelectCallback() {
            @Override
            public void onSelect(String photoPath) {
                Logger.info("onSelectedPhoto");

                prepareDecodePhoto(photoPath);
            }

            @Override
            public void onCancel() {
                Logger.info("onCancel");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the open-photo view is routed here; the back button has its own listener.
        if (view == openPhotoView) {
            onOpenPhotoClicked();
        }
    }
}
