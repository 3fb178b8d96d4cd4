package app.util;

/** Helpers of the scale's Bluetooth code. */
public final class AppHelpers {
    /** The bytes as upper-case hex pairs separated by spaces, as the scale logs show them. */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            if (text.length() > 0) text.append(' ');
            text.append(String.format("%02X", b & 255));
        }
        return text.toString();
    }
}
