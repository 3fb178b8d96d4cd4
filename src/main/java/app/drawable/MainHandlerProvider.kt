/*
 * Each call returns a new Handler bound to the main looper.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
