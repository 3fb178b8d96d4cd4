package app.ui5

import android.content.Context

/** The app's environment: the base addresses of its services, kept as string resources. */
object AppComposables {
    /** The environment's value of string [id]. */
    @JvmStatic
    fun getEnvironmentString(context: Context, id: Int): String = context.getString(id)

    /** The same environment value, as the wallet reads it. */
    @JvmStatic
    fun getStringResource(context: Context, id: Int): String = getEnvironmentString(context, id)
}
