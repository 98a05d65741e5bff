/*
 * Holds the list of day strings returned by the day_report_days call. The list stays null until it
 * is set.
 */
package com.pellero.palmesh.biz.http.dto.evvaria;

import androidx.annotation.Keep;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class DayEvvaRiaDaysResp implements Serializable {
    private List<String> days;
}
