/*
 * Treats two scanned devices as the same when their addresses match, two nulls as the same, and
 * one null as different.
 */
package app.ble;

import app.device.ScannedDevice;

public class DeviceEquality {
    public static boolean isSameDevice(ScannedDevice a, ScannedDevice b) {
        // 都为null
        if (a == null && b == null) return true;

        // 有一个为null
        if (a == null || b == null) return false;

        // 比较关键字段
        if(!a.getAddress().equals(b.getAddress())){
            return false;
        }

        return true;
    }
}
