/*
 * School phase holding its grades, compared only by code.
 */
package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class Phase {
  /**
   * Equality and hashCode use only code, so two phases with the same code but different names or
   * grades are equal in sets and maps.
   */
  @EqualsAndHashCode.Include
  private String code;
  private String name;
  private List<Grade> grades;

  @Override
  @NonNull
  public String toString() {
    // Overrides Lombok's field dump so the phase reads as its name.
    return name;
  }
}
