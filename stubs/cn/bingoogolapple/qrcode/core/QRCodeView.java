// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), not served here.
// The camera is a device: startCamera opens none here and reports that no camera could be opened when the
// platform lists none. The frames this view spots in come from decodeQRCode(Bitmap), for example a picked
// picture; a frame that holds a code ends the spotting and goes to the delegate, and the frame's brightness
// tells the delegate whether it is too dark.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    private static final int DARK_LUMINANCE = 60;

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (Camera.getNumberOfCameras() == 0) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Looks for a code in the frame while spotting. Returns the code's text, or null if the frame holds none
     * or nobody is spotting.
     */
    public String decodeQRCode(Bitmap frame) {
        if (!spotting || frame == null) {
            return null;
        }
        reportBrightness(frame);
        String result = processBitmapData(frame);
        if (result != null) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        }
        return result;
    }

    /** The text of the code the bitmap holds, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private void reportBrightness(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int stepX = Math.max(1, width / 32);
        int stepY = Math.max(1, height / 32);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = frame.getPixel(x, y);
                sum += (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                count++;
            }
        }
        boolean isDark = count > 0 && sum / count < DARK_LUMINANCE;
        if (delegate != null && (dark == null || dark != isDark)) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
