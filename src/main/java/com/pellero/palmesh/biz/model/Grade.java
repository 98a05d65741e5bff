package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A school grade within a Phase, as the remote config lists them.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Grade implements Serializable {
    private String code;
    private String name;

    @Override
    @NonNull
    public String toString() {
        return name;
    }
}
