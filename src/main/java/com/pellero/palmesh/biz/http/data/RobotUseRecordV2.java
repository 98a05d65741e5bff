/*
 * Record with trackId, module, moduleName, resName, created and updated times and a long duration;
 * having no builder, it is filled through its Lombok setters.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Keep
@EqualsAndHashCode(callSuper = false)
public class RobotUseRecordV2 implements Serializable {

    private String trackId;

    private String module;

    private String moduleName;

    private String resName;

    private long createdDate;

    private long updatedDate;

    private long duration;
}
