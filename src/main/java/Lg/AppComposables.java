package Lg;

import android.util.Log;

/** The app's debug log. */
public final class AppComposables {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
