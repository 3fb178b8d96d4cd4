@file:JvmName("NonFatal")

package logging

import android.util.Log

/**
 * Records an error the app recovers from.
 */
fun non_fatal(throwable: Throwable) {
    Log.w("NonFatal", throwable.message ?: throwable.javaClass.name, throwable)
}
