/*
 * Carries the child profile built by ChildInfoInitActivity.buildSubmitInfo. Lombok @Data generates
 * the accessors, and @Keep keeps the class from being removed or renamed by code shrinking.
 */
package com.pellero.palmesh.activity.doll.child.init.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.SexType;
import com.pellero.palmesh.biz.http.constants.UserRelationType;

import java.util.List;

import lombok.Data;

@Data
@Keep
public class SubmitChildInfo {
	private String name;
	private String bigName;
	private String birthday;
	private SexType sex;
	private UserRelationType relationType;
	/**
	 * Plain tag names, taken from the hobby section's selection.
	 */
	private List<String> hobbyTags;
}
