package com.pellero.palmesh.biz.http.dto.dialogue;

/**
 * What a dialogue entry carries besides its text.
 */
public enum DialogueExternType {
    NONE,
    STORY,
}
