/*
 * Wraps the "ext" string extra of an Android Intent. parse reads that extra, logs it, and returns
 * a builder-made message holding it, or null when TextFormatUtils.isEmpty rejects it.
 */
package com.pellero.palmesh.biz.push;

import android.content.Intent;

import androidx.annotation.Keep;

import com.pellero.palmesh.utils.TextFormatUtils;

import java.io.Serializable;

import logging.Logger;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IntentPushMessage implements Serializable {

    private static final String PUSH_SCHEME = "palmesh";
    private static final String PUSH_ENTRY_ACTIVITY = "push_entry";
    private static final String PUSH_EXT = "ext";

    private String ext;

    /**
     * The intent must be non-null, since getStringExtra is called on it directly.
     */
    public static IntentPushMessage parse(Intent intent) {
        String ext = intent.getStringExtra("ext");
        Logger.log("push message ext:%s", ext);

        // Callers must handle a null result, because no message is built for this case.
        if (TextFormatUtils.isEmpty(ext)) {
            return null;
        }

        return IntentPushMessage.builder()
                .ext(ext)
                .build();

    }

}
