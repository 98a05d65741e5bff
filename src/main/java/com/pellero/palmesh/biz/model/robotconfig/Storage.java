/*
 * Serializable holder of totalSpace and usedSpace longs; Lombok @Data generates accessors.
 */
package com.pellero.palmesh.biz.model.robotconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Data;

@Keep
@Data
public class Storage implements Serializable {

    private long totalSpace;

    private long usedSpace;
}
