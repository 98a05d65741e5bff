/*
 * Debug screen for recording MP3 audio. Tapping firstText stops any current recorder and starts a
 * new one that writes to a new file in the external cache directory. Tapping any other view with
 * this listener stops the current recorder. onDestroy stops the recorder and drops it. The two
 * RecordCallback methods only write a debug log line.
 */
package com.pellero.palmesh.activity.debug.devicebind;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;
import com.tencent.qcloud.tuikit.tuichat.component.audio.Mp3AudioRecorder;

import app.databinding.ActivityAudioRecordTestBinding;

import java.io.File;

import logging.Logger;

import audio.RecordCallback;

public class AudioRecordTestActivity extends AppCompatActivity implements View.OnClickListener, RecordCallback {

    public ActivityAudioRecordTestBinding binding;
    public Mp3AudioRecorder audioRecorder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_record_test);
        // Pads the root view by the system bar insets so the content is not drawn under the status
        // or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (binding.firstText == v) {
            // Stops the previous recorder before it is replaced, so two recordings never run at
            // once from this screen.
            if (audioRecorder != null) {
                audioRecorder.stopRecord();
            }
            try {
                // The file name is the current time in milliseconds, so each tap writes a new file
                // instead of overwriting the last one.
                String path = getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp3";
                audioRecorder = new Mp3AudioRecorder(path);
                audioRecorder.startRecord();
            } catch (Exception e) {
                // Any failure to build the path or to start recording is only logged; the screen
                // stays open.
                Logger.error(e, "onClick");
            }
        } else {
            // Every click that is not on firstText lands here; in practice this is secondText,
            // which acts as the stop button.
            if (audioRecorder != null) {
                audioRecorder.stopRecord();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and clears the recorder before the activity is torn down, so recording does not
        // continue after the screen is gone.
        if (audioRecorder != null) {
            audioRecorder.stopRecord();
            audioRecorder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRecordError(String errorMsg) {
        Logger.debug("onRecordError");
    }

    @Override
    public void onRecordData(short data[], int size, long vol) {
        Logger.debug("onRecordData");
    }
}
