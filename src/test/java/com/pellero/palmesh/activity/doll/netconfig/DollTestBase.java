/*
 * Sets up the shared fixture for the doll tests, in an order that matters. The backend starts
 * first, the app's host properties point at it, and the cached config and Retrofit singletons are
 * cleared so they are rebuilt on the new host before logIn calls the API. The phone's Bluetooth,
 * location, Wi-Fi and connectivity are then switched on through Robolectric shadows. Every GATT
 * connection to the doll's Bluetooth address is routed to carryToDoll, which relays written bytes
 * to the doll and its replies back as notifications. tap and waitFor run the main looper, where
 * these callbacks land, so the tests can move forward step by step.
 */
package com.pellero.palmesh.activity.doll.netconfig;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.pellero.palmesh.backend.BackendServer;
import com.pellero.palmesh.backend.DollBindHandlers;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.doll.StandInDoll;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import api.MainApiHolder;
import api.RetrofitClient;
import app.config.AppConfig;
import app.servertime.ServerTimeSync;
import app.user.LoginListener;
import app.user.UserManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in, a logged-in user, a phone on the Wi-Fi "Home" with Bluetooth and location
 * on, and a stand-in doll that the radio (Robolectric's Bluetooth shadows) carries to the app.
 */
public abstract class DollTestBase {
    /**
     * The phone's Wi-Fi BSSID. The password remembered during provisioning is saved under this
     * key.
     */
    protected static final String HOME_BSSID = "02:00:00:00:00:01";
    protected BackendServer backend;
    protected StandInDoll doll;
    protected BluetoothDevice dollDevice;
    /**
     * Does nothing: logIn learns of success by polling isLoggedIn instead.
     */
    private final LoginListener loginListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onAuthRequired() {
        }

        @Override
        public void onError(String msg) {
        }

        @Override
        public void onLoginSuccess(LoginResp loginResp) {
        }
    };

    @Before
    public void setUpBackendAndPhone() throws Exception {
        // Each test gets a fresh backend. The URLs are built from baseUrl after start, so the port
        // is whatever the server reports.
        backend = BackendServer.fromSettings().start(0);
        System.setProperty("palmesh.apiHost", backend.baseUrl());
        System.setProperty("palmesh.bigdataHost", backend.baseUrl() + "bigdata/");
        // Clears these singletons so that they read the new host properties on their next use.
        // Without this they would keep the previous test's server.
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        ServerTimeSync.getInstance().reset();
        // Logs in only after the API points at this backend, because logIn requests its SMS code
        // through the API.
        logIn("13800000001");

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setConnectionInfo(new WifiInfo.Builder().setSsid("Home".getBytes()).setBssid(HOME_BSSID).build());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        doll = new StandInDoll("palmesh-A1B2", "AA:BB:CC:00:11:22", "SN0001", "AA:BB:CC:00:11:23", "ip01")
                .addNetwork("Home", "secret");
        // On the Wi-Fi the doll reports itself to the server, which then knows it by its sn.
        doll.setOnlineListener((d, ssid, userId) -> DollBindHandlers.dollOnline(backend.state, d.sn, d.ipId, d.btMac, d.wifiMac, ssid));
        dollDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(doll.btMac);
        // The name set here is the one scans report, and the one the add-doll screen shows.
        shadowOf(dollDevice).setName(doll.name);
        shadowOf(dollDevice).setGattConnectionInterceptor(this::carryToDoll);
    }

    @After
    public void tearDownBackend() {
        // FastBle's manager lives as long as the process: the next test starts with no scan or link.
        com.clj.fastble.BleManager.getInstance().destroy();
        UserManager.getInstance().logout();
        backend.stop();
        // The hobby tags each doll was last given stay cached for the process.
        caltelio.CalteLioManager.instance = null;
    }

    protected void logIn(String phone) {
        CodeReq codeReq = CodeReq.builder().terminal(phone).scene(MobileScene.LOGIN).codeType(CodeType.MOBILE).build();
        String codeId = MainApiHolder.getMainApi().requestCode(codeReq).blockingFirst().getData().getRequestId();
        // Reads the code straight from the backend's SMS records for this phone, since no SMS is
        // actually sent.
        String code = backend.state.smsCodes.get(phone).code;
        UserManager.getInstance().loginByMobile(phone, code, codeId, null, loginListener);
        waitFor(() -> UserManager.getInstance().isLoggedIn());
    }

    /** The doll, while in config mode, is seen by every scan running now. */
    protected void dollAdvertises() {
        // A doll not in config mode does not advertise, so scans see nothing.
        if (!doll.isInConfigMode()) {
            return;
        }
        // Walks a copy of the callback list, so a callback that stops or starts a scan while
        // handling the result cannot change the list being walked. Each result carries an RSSI of
        // -50 and no scan record.
        for (ScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(dollDevice, null, -50, 0));
        }
    }

    /**
     * A new GATT connection reaches the doll: its service is found there, writes go to it and its
     * answers come back as notifications.
     */
    private void carryToDoll(BluetoothGatt gatt) {
        // Registers the doll's service as discoverable, and allows notifications on the config
        // characteristic so the app can subscribe to its answers.
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        BluetoothGattService service = doll.createService();
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(service.getCharacteristic(StandInDoll.CONFIG_CHARACTERISTIC_UUID));
        // Keeps the app's callback and installs a wrapper that forwards every event to it, adding
        // one step after each characteristic write.
        BluetoothGattCallback app = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(g, characteristic, status);
                // A non-null answer is written into the same characteristic and delivered as
                // onCharacteristicChanged, as a notification would be. A null answer sends nothing
                // back.
                byte[] answer = doll.answer(characteristic.getValue());
                if (answer != null) {
                    characteristic.setValue(answer);
                    app.onCharacteristicChanged(g, characteristic);
                }
            }
        });
        // Reports the connection later on the main looper, after connectGatt has returned. It goes
        // through the wrapper installed above, which getGattCallback now returns.
        new Handler(Looper.getMainLooper()).post(() -> shadowGatt.getGattCallback()
                .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** A tap on a view the screen shows: it must be shown and have a size a finger can reach. */
    protected static void tap(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // Runs whatever the click posted to the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where the app's callbacks and events land, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds of wall-clock time.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets the backend and other background threads make progress
                // between passes over the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
