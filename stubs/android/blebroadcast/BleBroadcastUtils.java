package blebroadcast;

/** Stand-in for the scale SDK's holder of a device's advertising data; the beans only keep it. */
public final class BleBroadcastUtils {
}
