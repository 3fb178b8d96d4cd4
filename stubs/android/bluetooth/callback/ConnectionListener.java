package bluetooth.callback;

/** Stand-in for the 8-electrode scale SDK's connection listener. */
public interface ConnectionListener {
}
