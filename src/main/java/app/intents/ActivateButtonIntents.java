/*
 * Exposes one shared IntentFilter, built at class load, that matches a single broadcast action
 * string.
 */
package app.intents;

import android.content.IntentFilter;

public abstract class ActivateButtonIntents {

    public static final IntentFilter activateButtonFilter;

    static {
        activateButtonFilter = new IntentFilter("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH");
    }
}
