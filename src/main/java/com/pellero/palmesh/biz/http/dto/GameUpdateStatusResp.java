/*
 * Response with a game book's update state and its progress as a float. Progress reads 0 when
 * absent.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.GameBookUpdateStatus;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class GameUpdateStatusResp implements Serializable {
    private GameBookUpdateStatus updateStatus;
    private float progress;

}
