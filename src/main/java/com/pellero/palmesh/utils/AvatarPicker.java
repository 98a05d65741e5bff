/*
 * Opens PictureSelector's image album in single-selection mode with at most one item, and turns
 * its outcome into either one file path or a cancel. pick and showPicker both go through open and
 * differ only in which callback interface receives the path. GlideImageEngine.INSTANCE is the
 * image loader handed to every album opened here. A null or empty result is treated the same as
 * the user backing out.
 */
package com.pellero.palmesh.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Picks one picture from the phone's album with PictureSelector and hands on its file path.
 */
public class AvatarPicker {

    /**
     * Picks with the camera entry shown in the album, so a photo can be taken too.
     */
    public static void pick(FragmentActivity activity, SelectCallback callback) {
        // Delegates with showCamera set to true.
        pick(activity, true, callback);
    }

    public static void pick(FragmentActivity activity, boolean showCamera, SelectCallback callback) {
        open(activity, showCamera, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty result is reported as onCancel rather than read, so
                // result.get(0) below only runs on a non-empty list.
                if (result == null || result.isEmpty()) {
                    callback.onCancel();
                } else {
                    // setMaxSelectNum(1) in open limits the pick to one item, so only the first
                    // entry is read.
                    callback.onSelect(result.get(0).getAvailablePath());
                }
            }

            @Override
            public void onCancel() {
                // Backing out of the album reaches the same onCancel as an empty result, so
                // callers cannot tell the two apart.
                callback.onCancel();
            }
        });
    }

    /**
     * The same pick for a screen that names its purpose; title is that purpose and is not shown by the album.
     */
    public static void showPicker(FragmentActivity activity, String title, boolean showCamera, PickerCallback callback) {
        // Uses the same mapping as pick but reports through PickerCallback.onPicked; title is
        // never passed on to open.
        open(activity, showCamera, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    callback.onCancel();
                } else {
                    callback.onPicked(result.get(0).getAvailablePath());
                }
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    private static void open(FragmentActivity activity, boolean showCamera, OnResultCallbackListener<LocalMedia> listener) {
        // Both public entries build the album here, so the selection rules live in one place:
        // images only, single mode, one item and an optional camera tile. forResult delivers the
        // outcome to listener.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(showCamera)
                .forResult(listener);
    }

    /**
     * Shows the album's pictures through Glide.
     */
    public static final class GlideImageEngine implements ImageEngine {
        /**
         * The class has no per-instance fields, so this one instance is shared by every album
         * opened here.
         */
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override makes Glide load the image at maxWidth by maxHeight pixels instead of its
            // source size, which keeps large photos small in memory.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // centerCrop scales the image to fill the ImageView and crops whatever overflows; grid
            // cells below load the same way.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing stops Glide from starting queued loads for this context until resumeRequests
            // is called.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
