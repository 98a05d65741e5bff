/*
 * Groups one Day with its robot use records; Lombok generates the accessors, and @Keep protects
 * the class from code shrinking.
 */
package com.pellero.palmesh.activity.doll.userecord.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.data.RobotUseRecordV2;
import com.pellero.palmesh.biz.model.Day;

import java.util.List;

import lombok.Data;

/**
 * 某天的使用记录
 */
@Keep
@Data
public class DayUseRecordBox {
    private Day day;
    private List<RobotUseRecordV2> useRecords;
}
