/*
 * Groups use records into one box per calendar day, keeping days in the order each first appears
 * in the input and keeping records in input order within a day.
 */
package com.pellero.palmesh.utils;

import com.pellero.palmesh.activity.doll.userecord.model.DayUseRecordBox;
import com.pellero.palmesh.biz.http.data.RobotUseRecordV2;
import com.pellero.palmesh.biz.model.Day;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 将使用记录按天合并
 */
public class DayUseRecordGrouper {

    /**
     * @param apiList 使用记录列表，按 createdDate 所在的同一天合并为一个item。
     */
    public static List<DayUseRecordBox> groupByDay(List<RobotUseRecordV2> apiList) {
        // Null or empty input gives a new empty list, never null.
        if (CollectionUtils.isEmpty(apiList)) {
            return new ArrayList<>();
        }


        List<DayUseRecordBox> records = new ArrayList<>();
        Map<String, DayUseRecordBox> map = new LinkedHashMap<>();
        for (int i = 0; i < apiList.size(); i++) {
            RobotUseRecordV2 record = apiList.get(i);
            Day day = new Day(record.getCreatedDate());
            // Lookup is by the day key string, so records that are not adjacent still join the
            // same box: days A, B, A give two boxes, with A holding the first and third records.
            DayUseRecordBox box = map.get(day.getDay());
            if (box == null) {
                box = new DayUseRecordBox();
                box.setUseRecords(new ArrayList<>());
                box.setDay(day);
                map.put(day.getDay(), box);
                records.add(box);
            }
            box.getUseRecords().add(record);
        }

        return records;
    }

}
