/*
 * One dialogue entry: its text content, a source type, a long timestamp, and an extra String
 * payload labelled by externType.
 */
package com.pellero.palmesh.biz.http.dto.dialogue;

import androidx.annotation.Keep;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class Dialogue implements Serializable {
    private String content;
    private String extern;
    private DialogueExternType externType;
    private DialogueSourceType sourceType;
    private long timestamp;
}
