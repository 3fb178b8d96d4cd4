@file:OptIn(InternalComposeApi::class)

package app.booking.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** A string resource read with the composer that compiled-form content holds (`stringResource` in that form). */
internal fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

/** A string resource formatted with [formatArgs], read with the given composer. */
internal fun stringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
    composer.consume(LocalContext).getString(id, *formatArgs)

/** A colour resource read with the given composer (`colorResource` in compiled form). */
internal fun colorResource(id: Int, composer: Composer): Color = Color(ContextCompat.getColor(composer.consume(LocalContext), id))
