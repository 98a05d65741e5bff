/*
 * Response with the delete's state as a LocalStoryDeleteStatus value, which is null when the body
 * has none.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.LocalStoryDeleteStatus;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class LocalStoryDeleteStatusResp implements Serializable {
    private LocalStoryDeleteStatus deleteStatus;
}
