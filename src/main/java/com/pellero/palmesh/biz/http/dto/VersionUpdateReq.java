/*
 * Request for the version_update call: a VersionType, the current version string and a serial sn.
 * Each field stays null unless the builder sets it.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.VersionType;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VersionUpdateReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "version_update";
    private final String serviceVersion = "1.0";
    private VersionType type;
    private String version;
    private String sn;
}
