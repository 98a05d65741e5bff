/*
 * States a section data query can be in: requesting, empty, failed or succeeded.
 */
package com.pellero.palmesh.activity.doll.tab.model;

public enum DollSectionDataQueryStatus {
    REQUUESTING,
    EMPTY,
    FAIL,
    SUCCESS
}
