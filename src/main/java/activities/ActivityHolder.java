package activities;

import android.app.Activity;

/**
 * Holds the activity that a dialog callback closes.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
