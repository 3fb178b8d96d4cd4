package connection;

import java.util.UUID;

/** Stand-in for the 8-electrode scale SDK's GATT command: bytes to write to one characteristic. */
public final class GattCommand {
    public final UUID service;
    public final UUID characteristic;
    public final byte[] data;

    public GattCommand(UUID service, UUID characteristic, byte[] data) {
        this.service = service;
        this.characteristic = characteristic;
        this.data = data;
    }
}
