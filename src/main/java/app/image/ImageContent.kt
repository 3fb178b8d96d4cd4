/*
 * Shows a drawable resource as a tinted, clickable Compose image. show is a plain function that
 * takes an explicit Composer: it resolves the modifier, converts the packed tint and invokes the
 * composable body with that composer. TintedImage draws the image and hands its resource id to the
 * click callback.
 */
package app.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** The drawable [imageRes] tinted with [tint]; a click hands the id to [onClick]. */
object ImageContent {

    @JvmStatic
    fun show(
        modifier: Modifier?,
        imageRes: Int,
        tint: Long,
        onClick: Function1<Any?, Unit>,
        composer: Composer?,
        changed: Int,
        defaultMask: Int,
    ) {
        // Bit 0 of defaultMask or a null modifier selects a plain Modifier; for example, mask 1
        // ignores a modifier even when one is passed.
        val resolved = if (defaultMask and 1 != 0 || modifier == null) Modifier else modifier
        // The Long tint is reinterpreted bit for bit as a ULong, the packed form Color expects.
        val content: @Composable () -> Unit = { TintedImage(resolved, imageRes, Color(tint.toULong()), onClick) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }

    @Composable
    fun TintedImage(modifier: Modifier, imageRes: Int, tint: Color, onClick: (Any?) -> Unit) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = modifier.clickable { onClick(imageRes) },
            colorFilter = ColorFilter.tint(tint),
        )
    }
}
