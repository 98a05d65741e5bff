package app.ble;

/**
 * Told by BluetoothPermissionHelper how the Bluetooth, permission and location checks ended.
 */
public interface BluetoothCallback {

    void onBluetoothDisabled();

    void onLocationDisabled();

    void onReady();
}
