package Lg;

import android.content.Context;
import android.util.Log;

import app.localization.LocalizedStrings;
import com.Zaltalin.TgApp.R;

/** The app's debug log. */
public final class AppComposables {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** The address of one of the server's services: the server's address and the service's path [id]. */
    public static String getEndpointUrl(Context context, int id) {
        return LocalizedStrings.getLocalizedString(context, R.string.server_url) + context.getString(id);
    }
}
