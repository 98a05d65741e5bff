/*
 * Frame header bytes, command codes and the characteristic UUID. DeviceBindQuery uses the
 * device-info query codes and ConfigNetStarter the config-net codes, both on the same
 * characteristic.
 */
package com.pellero.palmesh.activity.doll.netconfig.model;

import androidx.annotation.Keep;

@Keep
public interface BluetoothFrameConstants {

    int FRAME_HEADER1 = 0x55;
    int FRAME_HEADER2 = 0xAA;

    int QUERY_DEVICE_INFO_MAIN_CMD = 0X10;
    int QUERY_DEVICE_INFO_SUB_CMD = 0x0;

    /**
     * Main command 0x01 is shared by sub commands 0x00, 0x02 and 0x03.
     */
    int CONFIG_NET_MAIN_CMD = 0X01;
    int CONFIG_NET_SUB_CMD = 0X0;
    int CONFIG_NET_FAIL_SUB_CMD = 0X03;

    String CONFIG_NET_CHARACTERISTIC_UUID = "0000ffc1-0000-1000-8000-00805f9b34fb";

    int EXIT_CONFIG_NET_SUB_CMD = 0X02;
}
