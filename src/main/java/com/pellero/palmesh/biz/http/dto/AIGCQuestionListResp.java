/*
 * Response with a page of question sections in dayList plus a totalCount. dayList is null unless
 * the body sets it.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import java.io.Serializable;
import app.aigc.AigcQuestionSection;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class AIGCQuestionListResp implements Serializable {
    private List<AigcQuestionSection> dayList;
    private int totalCount;
}
