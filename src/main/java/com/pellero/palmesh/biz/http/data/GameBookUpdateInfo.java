/*
 * Holds an update description and a predicted cost; Lombok @Data supplies the accessors.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class GameBookUpdateInfo {
    private String updateDesc;
    private int predictCost;
}
