/*
 * Int constants for response kinds, with 0 for unknown and 1 for network configuration.
 */
package com.pellero.palmesh.activity.doll.netconfig.model.response;

import androidx.annotation.Keep;

@Keep
public interface ResponseType {
    int UNKNOWN = 0;
    int NET_CONFIG = 1;
}
