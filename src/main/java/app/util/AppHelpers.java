package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.koin.java.KoinJavaComponent;

/** Helpers of the scale's Bluetooth code and of the views that read the app's resources. */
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

    /** The colour of the app's resources with this id. */
    public static int getColorRes(int id) {
        return ContextCompat.getColor(KoinJavaComponent.get(Context.class), id);
    }

    /** The drawable of the app's resources with this id. */
    public static Drawable getDrawableRes(int id) {
        return ContextCompat.getDrawable(KoinJavaComponent.get(Context.class), id);
    }
}
