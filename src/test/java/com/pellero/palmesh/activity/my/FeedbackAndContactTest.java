/*
 * Covers the feedback screen and the contact screen. The feedback test logs in, checks that empty
 * and over-long text are refused with toasts and reach nothing on the backend, then uploads a
 * generated PNG through the presenter, submits valid text and checks the entry stored in
 * backend.state.feedbacks against the uploaded file's key. The contact test fetches AppConfig,
 * then decodes the QR bitmap shown on the page with ZXing and compares it with the configured
 * contact URL.
 */
package com.pellero.palmesh.activity.my;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pellero.palmesh.activity.my.advice.FeedbackActivity;
import com.pellero.palmesh.activity.my.contact.ContactServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback with a picture, the refused empty feedback, and the contact QR code. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndContactTest extends BackendTestBase {

    @Test
    public void feedbackWithAPictureReachesTheBackend() throws Exception {
        logIn("13800000021");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // hintText acts as the submit button here; with empty content it gives the first toast.
        activity.binding.hintText.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // new char[201] holds 201 NUL characters and replace turns each into the same character,
        // one over the 200 the toast names.
        activity.binding.contentEdit.setText(new String(new char[201]).replace('\0', '字'));
        activity.binding.hintText.performClick();
        assertEquals("最多允许输入200个字", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the backend.
        assertTrue(backend.state.feedbacks.isEmpty());

        // What the picture picker hands on: the path of the picked image.
        File picture = File.createTempFile("picked", ".png");
        // A 40×30 image filled with red, written as a PNG to a temp file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path goes straight to the presenter, skipping the picker; the adapter gains one item
        // when the upload answers.
        activity.presenter.uploadPicture(picture.getPath());
        waitFor(() -> activity.picAdapter.getItems().size() == 1);

        activity.binding.contentEdit.setText("故事播放时声音太小");
        activity.binding.hintText.performClick();
        // A valid submit finishes the activity, which marks that the backend accepted it.
        waitFor(() -> activity.isFinishing());

        JsonObject feedback = backend.state.feedbacks.get(0);
        assertEquals("故事播放时声音太小", feedback.get("feedback").getAsString());
        assertEquals("13800000021", feedback.get("mobile").getAsString());
        // The picture key stored with the feedback must name a non-empty file on the backend and
        // equal the adapter item's key, tying the upload to the submission.
        String key = feedback.getAsJsonArray("pics").get(0).getAsJsonObject().get("picPath").getAsString();
        assertTrue(backend.state.files.get(key).length > 0);
        assertEquals(activity.picAdapter.getItems().get(0).getPicUrlKey(), key);
    }

    @Test
    public void contactPageShowsAQrCodeOfTheContactUrl() throws Exception {
        AppConfig.getInstance().fetchConfig();
        waitFor(() -> AppConfig.getInstance().getContactUrl() != null);

        ContactServiceActivity activity = Robolectric.buildActivity(ContactServiceActivity.class).setup().get();

        Bitmap qr = ((BitmapDrawable) activity.binding.rightIcon.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills ARGB ints row by row with a stride of the width, the layout
        // RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code with no border content.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(AppConfig.getInstance().getContactUrl(), text);
    }
}
