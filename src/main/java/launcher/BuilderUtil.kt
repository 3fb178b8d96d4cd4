package launcher

import android.content.Context
import android.content.Intent

/** Starts the app's screens that take no extras. */
object BuilderUtil {
    fun startActivity(context: Context, cls: Class<*>) = context.startActivity(Intent(context, cls))
}
