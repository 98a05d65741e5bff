/*
 * Response with the app's configuration: URLs of several pages the app links to, an icpNumber and
 * a list of phases. Any field missing from the body stays null.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.Phase;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class ApiConfigResp implements Serializable {
    private String messageCenterUrl;
    private String commonProblemUrl;
    private String instructionsUrl;
    private String userAgreementUrl;
    private String privacyPolicyUrl;
    private String contactUrl;
    private String growthReportUrl;
    private String icpNumber;
    private List<Phase> phases;
}
