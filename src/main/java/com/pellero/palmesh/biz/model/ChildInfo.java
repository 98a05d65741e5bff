/*
 * Serializable profile record for a child; Lombok generates accessors, equals, hashCode, toString,
 * both constructors and a builder, and @Keep stops shrinking tools from removing or renaming it.
 */
package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.SexType;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ChildInfo implements Serializable {
  private String id;
  private String bigName;
  private String name;
  private String poster;
  private SexType sex;
  private String birthday;
  private List<String> hobbyTags;
  private String phaseCode;
  private String gradeCode;
}
