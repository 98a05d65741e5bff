/*
 * Interface with two methods accepting a nullable Integer and a nullable Float.
 */
package com.kongzue.dialogx.interfaces;

import androidx.annotation.Nullable;

public interface b_2 {
    void b(@Nullable Integer integer);

    void a(@Nullable Float float2);
}
