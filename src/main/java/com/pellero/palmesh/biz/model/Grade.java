package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;


import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A school grade within a Phase. Like Phase, equal by code, and shown by its name.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class Grade {
    @EqualsAndHashCode.Include
    private String code;
    private String name;

    @Override
    @NonNull
    public String toString() {
        return name;
    }
}
