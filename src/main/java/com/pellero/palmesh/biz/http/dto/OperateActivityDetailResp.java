/*
 * Response with the details of one OperateActivity in activity, null when absent.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.data.OperateActivity;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class OperateActivityDetailResp implements Serializable {
    private OperateActivity activity;
}
