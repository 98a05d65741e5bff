package com.pellero.palmesh.biz.evvaria;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

/**
 * A daily growth report: its analysis sections.
 */
@Data
@Keep
public class DayEvvaRia {
    private List<EvvaRiaAnalysisSection> sections;
}
