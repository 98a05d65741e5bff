/*
 * Lombok data holder for one guide page: title, description and an array of animation resource
 * ids.
 */
package com.pellero.palmesh.activity.splash.model;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Keep
public class GuidePageItem {
  public String guideTitle;
  public String guideDesc;
  private int[] guideAnimateResIds;
}
