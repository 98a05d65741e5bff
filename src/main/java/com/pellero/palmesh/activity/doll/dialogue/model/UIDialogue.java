/*
 * Data holder for one row of the dialogue list: Lombok generates accessors, equals and hashCode, a
 * builder and both constructors, and @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.pellero.palmesh.activity.doll.dialogue.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.dto.dialogue.DialogueExternType;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueSourceType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class UIDialogue
{
    /**
     * Instances made through the builder show their time unless showTime(false) is called.
     */
    @Builder.Default
    private boolean showTime = true;

    private DialogueSourceType sourceType;
    private DialogueExternType externType;
    private String content;
    private Object extern;

    private long timestamp;
}
