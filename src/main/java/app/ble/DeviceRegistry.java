/*
 * Keeps scanned devices in discovery order without repeating an address. The list serves ordered
 * snapshots and the address set gives the duplicate check, so the two must change together.
 */
package app.ble;

import app.device.ScannedDevice;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceRegistry {

    private List<ScannedDevice> devices = new ArrayList<>();
    private Set<String> addresses = new HashSet<>();

   public void addScanned(BleDevice bleDevice){
        ScannedDevice device = new ScannedDevice(bleDevice);
        addDevice(device);
    }

    public void addDevice(ScannedDevice device) {
        if(addresses.contains(device.getAddress())) {
            return;
        }
        devices.add(device);
        addresses.add(device.getAddress());
    }

    public void clear(){
       devices.clear();
       addresses.clear();
    }

    public int size(){
       return devices.size();
    }
    /**
     * Returns a copy, so a listener can keep it while scanning keeps adding.
     */
    public List<ScannedDevice> snapshot(){
       return new ArrayList<>(devices);
    }

    public void removeScanned(BleDevice bleDevice) {
        ScannedDevice device = new ScannedDevice(bleDevice);
        removeDevice(device);
    }

    /**
     * Matches on address rather than object identity, so a new ScannedDevice built from the same
     * BleDevice removes the stored one.
     */
    public void removeDevice(ScannedDevice device){
        addresses.remove(device.getAddress());
        ScannedDevice removed = null;
        for (ScannedDevice tmp: devices){
            if(tmp.getAddress().equals(device.getAddress())){
                removed = tmp;
            }
        }
        if(removed != null) {
            devices.remove(removed);
        }
    }
}
