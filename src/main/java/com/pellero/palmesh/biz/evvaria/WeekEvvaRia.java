/*
 * Holds one weekly growth report: an overall summary plus the period overview sections and data
 * analysis sections, built through its builder.
 */
package com.pellero.palmesh.biz.evvaria;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
@Keep
public class WeekEvvaRia {
    /**
     * Set to WEEK unless the builder supplies another type.
     */
    @Builder.Default
    private EvvaRiaType type = EvvaRiaType.WEEK;
    /**
     * 生长周报总分析
     */
    private String summary;
    /**
     * 分段总览
     */
    private List<EvvaRiaDurationSection> durationSections;
    /**
     * 数据分析
     */
    private List<EvvaRiaAnalysisSection> analysisSections;

}
