/*
 * Holds one hobby tag name and a flag; Lombok's generated equals and hashCode compare only
 * tagName, because addCustomTag is excluded.
 */
package com.pellero.palmesh.activity.doll.child.init.model;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class ChildCalteLio {
	private String tagName;
	@EqualsAndHashCode.Exclude
	private boolean addCustomTag;
}
