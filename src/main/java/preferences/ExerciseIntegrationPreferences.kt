package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * What the fitness and workout integrations of the current account have stored.
 */
class ExerciseIntegrationPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("EXERCISE_INTEGRATION_PREFERENCES", Context.MODE_PRIVATE)
}
