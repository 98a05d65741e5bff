/*
 * Serializable single-flag model; autoShutDown stays false when created by the no-argument
 * constructor or a builder that never sets it.
 */
package com.pellero.palmesh.biz.model.robotconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ShutDownConfig implements Serializable {

    private boolean autoShutDown;
}
