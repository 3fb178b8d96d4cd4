package blelistener;

/** Stand-in for the 8-electrode scale SDK's callback type, which the app's weighing session is. */
public interface BleCallback {
}
