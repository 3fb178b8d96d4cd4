@file:JvmName("WorkoutEndpoints")

package data.exercisebank

import android.content.Context
import app.localization.getLocalizedString
import com.Zaltalin.TgApp.R

/** The address of a workout call: the server, the workout service and the path [id], filled with [args]. */
fun workoutUrl(context: Context, id: Int, vararg args: Any?): String =
    getLocalizedString(context, R.string.server_url) + context.getString(R.string.setWorkoutEndpoint) + context.getString(id, *args)
