/*
 * Carries a tag paired with a CalteLioType; Lombok generates accessors, equals/hashCode, both
 * constructors and a builder.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Keep
@Data
public class CalteLio {
    private String tag;
    private CalteLioType type;

}
