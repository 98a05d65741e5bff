/*
 * Upgrade report for a robot: an int progress, a stage and a status enum, and three outcome flags.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.FirewareUpgradeStatus;
import com.pellero.palmesh.biz.http.constants.RobotUpgradeStage;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotUpgradeStatusResp implements Serializable {
    private int progress;
    private RobotUpgradeStage stage;
    private FirewareUpgradeStatus status;
    /**
     * The three flags are independent booleans, each false unless set; this class keeps no rule
     * linking them.
     */
    private boolean upgradeFail;
    private boolean upgradeFinish;
    private boolean upgradeSuccess;
}
