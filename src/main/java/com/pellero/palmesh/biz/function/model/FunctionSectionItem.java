package com.pellero.palmesh.biz.function.model;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A titled group of functions; functionType "home" is the group shown on the home page.
 */
@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FunctionSectionItem {
    private String title;
    private String functionType;
    private List<FunctionItem> functionItems;
}
