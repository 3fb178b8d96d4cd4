@file:JvmName("ColorResourcesKt")

package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour of resource [id] in the context's theme. */
fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
