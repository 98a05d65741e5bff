/*
 * Holds one sleep-duration choice: its minute count and a label formatted from it, which toString
 * returns for display.
 */
package com.pellero.palmesh.activity.doll.set.sleep.model;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import com.pellero.palmesh.utils.TextFormatUtils;

import lombok.Data;

/**
 * 休眠时间
 */
@Keep
@Data
public class SleepTimeOption {

    private int minutes;
    private String title;

    public SleepTimeOption(int minutes) {
        this.minutes = minutes;
        // The title is fixed here, so the Lombok setter for minutes leaves it unchanged.
        this.title = TextFormatUtils.formatHourMinute(minutes);
    }

    @NonNull
    @Override
    public String toString() {
        return title;
    }
}
