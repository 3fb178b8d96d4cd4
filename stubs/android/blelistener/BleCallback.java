package blelistener;

/** Stand-in for the 8-electrode scale SDK's callback type, which the app's weighing session is. */
public interface BleCallback {
    /** The services of the scale at [mac] are known: its connection can be bound. */
    void onServicesDiscovered(String mac);
}
