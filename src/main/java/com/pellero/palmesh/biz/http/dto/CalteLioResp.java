/*
 * Response with the robot's list of CalteLio tags in tags, which is null when the body carries
 * none.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.data.CalteLio;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class CalteLioResp implements Serializable {
    private List<CalteLio> tags;
}
