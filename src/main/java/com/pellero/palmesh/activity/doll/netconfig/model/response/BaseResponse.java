/*
 * Abstract response base whose subclasses report their kind as an int from getResponseType.
 */
package com.pellero.palmesh.activity.doll.netconfig.model.response;

import androidx.annotation.Keep;

@Keep
public abstract class BaseResponse {
    public abstract int getResponseType();
}
