package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The colour [id] of this context's theme. */
fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)

/** The drawable [id] of this context's theme. */
fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
