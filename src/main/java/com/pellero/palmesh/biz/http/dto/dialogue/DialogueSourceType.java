package com.pellero.palmesh.biz.http.dto.dialogue;

/**
 * Who said a dialogue entry: the child (USER) or the doll (ROBOT).
 */
public enum DialogueSourceType {
    USER,
    ROBOT,
}
