package shared;

/** Stand-in for the 8-electrode scale SDK's listener to characteristic reads; the stand-in reads none. */
public final class ReadCallback {
    public ReadCallback(int kind, Object target) {
    }
}
