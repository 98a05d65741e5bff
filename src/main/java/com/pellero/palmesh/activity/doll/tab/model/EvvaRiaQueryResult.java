/*
 * Holds one day's query result for a bind id: a hasEvvaRia flag, a reportTip text and two day
 * strings, with Lombok-generated accessors and builder.
 */
package com.pellero.palmesh.activity.doll.tab.model;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * @Description: 每日的成长报告查询结果
 */
@Data
@Builder
@AllArgsConstructor
@Keep
public class EvvaRiaQueryResult {

    private String bindId;
    private boolean hasEvvaRia;
    private String reportTip;
    private String day;
    private String bizDay;

}
