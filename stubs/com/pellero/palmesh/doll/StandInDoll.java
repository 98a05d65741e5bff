/*
 * Stand-in for the doll (a device that can't be had here): its Bluetooth LE side in Wi-Fi config mode.
 * It offers the config service (characteristic ffc1, write + notify) and answers the app's frames
 * (0x55 0xAA, main and sub command, two length bytes, data, one check byte): device info (0x10/0x00),
 * Wi-Fi config (0x01/0x00, joining only the networks it can reach, with their passwords) and leaving
 * config mode (0x01/0x02). Whoever carries the radio (a test, over Robolectric's Bluetooth shadows)
 * hands it each written value and sends back what it answers as a notification.
 */
package com.pellero.palmesh.doll;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StandInDoll {

    public static final UUID SERVICE_UUID = UUID.fromString("0000ffc0-0000-1000-8000-00805f9b34fb");
    public static final UUID CONFIG_CHARACTERISTIC_UUID = UUID.fromString("0000ffc1-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Told when the doll has joined a Wi-Fi, as the doll then reports itself to the server. */
    public interface OnlineListener {
        void onOnline(StandInDoll doll, String ssid, String userId);
    }

    public final String name;
    public final String btMac;
    public final String sn;
    public final String wifiMac;
    public final String ipId;
    private final Map<String, String> reachableNetworks = new LinkedHashMap<>();
    private OnlineListener onlineListener;
    private boolean configMode = true;
    private String joinedSsid;

    public StandInDoll(String name, String btMac, String sn, String wifiMac, String ipId) {
        this.name = name;
        this.btMac = btMac;
        this.sn = sn;
        this.wifiMac = wifiMac;
        this.ipId = ipId;
    }

    /** A Wi-Fi the doll can reach, and its password. */
    public StandInDoll addNetwork(String ssid, String password) {
        reachableNetworks.put(ssid, password);
        return this;
    }

    public void setOnlineListener(OnlineListener onlineListener) {
        this.onlineListener = onlineListener;
    }

    /** The doll advertises only in config mode (after its volume keys are held). */
    public boolean isInConfigMode() {
        return configMode;
    }

    public void enterConfigMode() {
        configMode = true;
    }

    public String getJoinedSsid() {
        return joinedSsid;
    }

    public BluetoothGattService createService() {
        BluetoothGattService service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(CONFIG_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return service;
    }

    /**
     * The frame the doll notifies in answer to a written value, or null when it answers nothing (a
     * broken frame or an unknown command).
     */
    public byte[] answer(byte[] written) {
        if (written == null || written.length < 7 || (written[0] & 0xFF) != 0x55 || (written[1] & 0xFF) != 0xAA) {
            return null;
        }
        int mainCmd = written[2] & 0xFF;
        int subCmd = written[3] & 0xFF;
        int length = ((written[4] & 0xFF) << 8) | (written[5] & 0xFF);
        if (written.length != 7 + length || (written[6 + length] & 0xFF) != checkSum(written, 6 + length)) {
            return null;
        }
        String data = new String(written, 6, length, StandardCharsets.UTF_8);
        try {
            if (mainCmd == 0x10 && subCmd == 0x00) {
                JSONObject info = new JSONObject();
                info.put("sn", sn);
                info.put("bt_mac", btMac);
                info.put("wifi_mac", wifiMac);
                info.put("ipid", ipId);
                return frame(mainCmd, subCmd, info.toString());
            }
            if (mainCmd == 0x01 && subCmd == 0x00) {
                return frame(mainCmd, subCmd, configWifi(new JSONObject(data)).toString());
            }
            if (mainCmd == 0x01 && subCmd == 0x02) {
                configMode = false;
                return frame(mainCmd, subCmd, "");
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    private JSONObject configWifi(JSONObject request) throws JSONException {
        String ssid = request.optString("ssid");
        String psk = request.optString("psk");
        int error;
        if (!reachableNetworks.containsKey(ssid)) {
            error = 1;
        } else if (!reachableNetworks.get(ssid).equals(psk)) {
            error = 2;
        } else {
            error = 0;
        }
        JSONObject result = new JSONObject();
        result.put("state", error == 0 ? 1 : 0);
        result.put("error", error);
        result.put("sn", sn);
        result.put("bt_mac", btMac);
        result.put("wifi_mac", wifiMac);
        result.put("ip_id", ipId);
        if (error == 0) {
            joinedSsid = ssid;
            configMode = false;
            if (onlineListener != null) {
                onlineListener.onOnline(this, ssid, request.optString("userid"));
            }
        }
        return result;
    }

    private static byte[] frame(int mainCmd, int subCmd, String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[7 + data.length];
        frame[0] = (byte) 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) mainCmd;
        frame[3] = (byte) subCmd;
        frame[4] = (byte) (data.length >> 8);
        frame[5] = (byte) data.length;
        System.arraycopy(data, 0, frame, 6, data.length);
        frame[frame.length - 1] = (byte) checkSum(frame, 6 + data.length);
        return frame;
    }

    private static int checkSum(byte[] frame, int end) {
        int sum = 0;
        for (int i = 2; i < end; i++) {
            sum += frame[i] & 0xFF;
        }
        return sum & 0xFF;
    }
}
