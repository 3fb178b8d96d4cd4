@file:JvmName("BaseUrl")

package utils

import android.content.Context
import app.localization.getLocalizedString

/** The base address of the server that string [id] names, in the member's language. */
fun getBaseUrl(context: Context, id: Int): String = getLocalizedString(context, id)
