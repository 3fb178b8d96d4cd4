package app.logging

import android.util.Log

/** Logs a failure the app recovers from, with [context] when given. */
fun Throwable.sendLogNonFatal(context: Any?) {
    Log.w("NonFatal", context?.toString().orEmpty(), this)
}
