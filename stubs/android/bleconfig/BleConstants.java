package bleconfig;

/** Stand-in for the 8-electrode scale SDK's constants: the kind of device a scan looks for. */
public final class BleConstants {
    public static final int SCAN_TARGET = 1;
}
