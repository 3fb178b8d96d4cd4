package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * What the fitness and workout integrations of the current account have stored.
 */
class ExerciseIntegrationPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("EXERCISE_INTEGRATION_PREFERENCES", Context.MODE_PRIVATE)

    /** The machine integration's origin; -1 when none is configured. */
    @JvmField val integrationOriginKey = "integration_origin"
    /** Whether a machine's exercise goes straight into the open workout while the app is in the foreground. */
    @JvmField val activateExerciseForegroundKey = "activate_exercise_foreground"
}
