/*
 * Header, command, length and check fields of one received frame; FrameSender matches replies on
 * mainCmd and subCmd.
 */
package com.pellero.palmesh.activity.doll.netconfig.model;

import androidx.annotation.Keep;

@Keep
public class BluetoothFrameMeta {

    public int header1;
    public int header2;
    public int mainCmd;
    public int subCmd;
    public int dataLength;
    public int crc;
    public int checkSum;
    public boolean dataComplete = false;
}
