/*
 * Enumerates the four tab kinds a tab switch can target.
 */
package com.pellero.palmesh.activity.tabframe.model;

import java.io.Serializable;

public enum SwitchTabType implements Serializable {
    DOLL, STORY_KING, PASS_CHAT, MY
}
