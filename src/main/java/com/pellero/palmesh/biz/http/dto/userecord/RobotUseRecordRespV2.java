/*
 * Holds the RobotUseRecordV2 list returned by the robot_use_record_query call. The list stays null
 * until it is set.
 */
package com.pellero.palmesh.biz.http.dto.userecord;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.data.RobotUseRecordV2;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotUseRecordRespV2 implements Serializable {
    private List<RobotUseRecordV2> records;
}
