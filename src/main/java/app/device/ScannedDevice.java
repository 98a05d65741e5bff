package app.device;

import com.clj.fastble.data.BleDevice;
import com.pellero.palmesh.utils.TextFormatUtils;

/**
 * A doll seen in a Bluetooth scan. Two devices are the same when their addresses are.
 */
public class ScannedDevice {

    private final BleDevice bleDevice;

    public ScannedDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public String getAddress() {
        return bleDevice.getMac();
    }

    public String getId() {
        return getAddress();
    }

    public String getName() {
        return bleDevice.getName();
    }

    /**
     * The name to show when the device has none: its address.
     */
    public CharSequence getDisplayName() {
        return TextFormatUtils.isEmpty(getName()) ? getAddress() : getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScannedDevice)) {
            return false;
        }
        return getAddress().equals(((ScannedDevice) o).getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }
}
