package com.pellero.palmesh.biz.evvaria;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

/**
 * One analysis section of a growth report (what the child used or said), made of parts that each carry keywords.
 */
@Data
@Keep
public class EvvaRiaAnalysisSection {
    private String name;
    private List<Part> parts;

    @Data
    @Keep
    public static class Part {
        private List<String> keywords;
    }
}
