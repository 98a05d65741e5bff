/*
 * A value for the light's colour; Lombok generates the accessors, equals and both constructors.
 */
package com.pellero.palmesh.activity.debug.light;

import android.graphics.Color;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The colour of the doll's light, each channel 0-255.
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RGB {
    private int red;
    private int green;
    private int blue;

    /**
     * Full white.
     */
    public static RGB defaultValue() {
        return new RGB(255, 255, 255);
    }

    public int getColor() {
        // Color.rgb sets alpha to 255; for example, defaultValue gives 0xFFFFFFFF.
        return Color.rgb(red, green, blue);
    }
}
