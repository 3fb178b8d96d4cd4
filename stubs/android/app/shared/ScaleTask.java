package app.shared;

import app.bluetooth.scan.GattCallbackRouter;
import com.pingwang.bluetoothlib.server.ELinkBleServer;

/**
 * Stand-in for the 8-electrode scale SDK's step run on its service when a device connects (kind
 * 26): the service starts its service discovery.
 */
public final class ScaleTask implements Runnable {
    public final GattCallbackRouter router;
    public final int kind;

    public ScaleTask(GattCallbackRouter router, int kind, String address) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void run() {
        ELinkBleServer server = (ELinkBleServer) router.target;
        if (kind == 26 && server.Y != null) server.Y.discoverServices();
    }
}
