package app.ranking;

import android.bluetooth.BluetoothAdapter;

/**
 * Whether a beacon can go out now: the device has Bluetooth and it is switched on.
 */
public final class BleStorage {
    private BleStorage() {
    }

    public static boolean isEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
