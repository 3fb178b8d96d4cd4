/*
 * Holds Bluetooth LE identifiers as static UUID constants, each a 16-bit short value placed in the
 * Bluetooth Base UUID, plus a shared enabled flag and a cache slot.
 */
package app.ble;

import java.util.HashMap;
import java.util.UUID;

public abstract class BleUuids {

    public static final UUID serviceFee7 = UUID.fromString("0000FEE7-0000-1000-8000-00805F9B34FB");
    public static final UUID serviceFfe0 = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    public static final UUID serviceF0a0 = UUID.fromString("0000F0A0-0000-1000-8000-00805F9B34FB");

    public static final UUID descriptorClientConfig = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Has the same value as serviceFfe0, so UUID.equals treats the two as equal.
     */
    public static final UUID characteristicFfe0 = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");

    static {
        UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
    }

    public static final UUID characteristicFfe2 = UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB");
    public static final UUID characteristicFfe3 = UUID.fromString("0000FFE3-0000-1000-8000-00805F9B34FB");
    public static final boolean enabled = true;

    /**
     * Null until some code assigns it; volatile covers only the reference, not access to the map's
     * entries.
     */
    public static volatile HashMap cache;

}
