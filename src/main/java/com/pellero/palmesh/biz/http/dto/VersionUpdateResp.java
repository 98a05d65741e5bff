/*
 * Update details returned by the version_update call: a description, a link, md5 and version
 * strings, a VersionForce value and a long fileSize.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.VersionForce;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class VersionUpdateResp implements Serializable {
    private String description;
    private long fileSize;
    private VersionForce force;
    private String link;
    private String md5;
    private String version;
}
