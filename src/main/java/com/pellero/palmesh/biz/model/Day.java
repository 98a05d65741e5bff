/*
 * Pairs a millisecond timestamp with its date text and turns it into a relative label.
 */
package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.utils.DateUtils;

import java.util.Date;

import lombok.Data;

@Keep
@Data
public class Day {
  private long timestamp;
  private String day;

  public Day(long timestamp) {
    this.timestamp = timestamp;
    // The date string is fixed when the object is built, while formatShowDay compares against the
    // current time on every call.
    this.day = DateUtils.formatTime(timestamp, "yyyy-MM-dd");
  }

  /** Shows today and yesterday as words, other days as a date. */
  public String formatShowDay() {
    Date day = new Date(timestamp);
    Date today = new Date();
    // Only 0 and 1 get words; any other result, including a negative one, falls through to the
    // full date.
    int diff = DateUtils.getDayDifference(today, day);
    if (diff == 0) {
      return "今天";
    } else if (diff == 1) {
      return "昨天";
    } else {
      return DateUtils.formatTime(timestamp, "yyyy-MM-dd");
    }
  }
}
