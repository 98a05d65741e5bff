/*
 * One dynamic event for a robot: an eventId, a module and an actionDesc, all Strings.
 */
package com.pellero.palmesh.biz.http.dto.userecord;

import androidx.annotation.Keep;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotUseDynamicResp implements Serializable {
    private String actionDesc;
    private String eventId;
    private String module;
}
