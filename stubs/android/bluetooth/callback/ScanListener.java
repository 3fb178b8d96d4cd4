package bluetooth.callback;

/** Stand-in for the 8-electrode scale SDK's scan listener. */
public interface ScanListener {
}
