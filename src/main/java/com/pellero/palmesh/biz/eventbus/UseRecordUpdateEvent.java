/*
 * Use-record update event carrying robotSn, its RobotBubbleInfo and the list of RobotUseRecordV2
 * entries; Lombok generates accessors, equality, a builder, and no-arg and all-args constructors,
 * so any field may be left null.
 */
package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.data.RobotBubbleInfo;
import com.pellero.palmesh.biz.http.data.RobotUseRecordV2;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The(机器人使用记录更新事件)机器人使用记录更新事件
 */
@Builder
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UseRecordUpdateEvent {
    private String robotSn;
    private RobotBubbleInfo bubbleInfo;
    private List<RobotUseRecordV2> records;
}
