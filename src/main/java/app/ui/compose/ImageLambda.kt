/*
 * Replays an image call for Compose with the captured index, source, modifier and size, and sends
 * it to one of two composables by kind. The source field is typed Any? so that one class can carry
 * either an ImageSource or a map.
 */
package app.ui.compose

import binding.ButtonBindingAdapter
import com.bumptech.glide.e_2
import compose.runtime.ComposeUtils
import compose.runtime.Composer
import image.ImageSource
import ui.Modifier

/** Restart lambda that calls an image composable again with its captured arguments; [kind] picks the target. */
class ImageLambda private constructor(
    val kind: Int,
    val index: Int,
    val source: Any?,
    val modifier: Modifier,
    val imageSize: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        index: Int,
        source: ImageSource?,
        modifier: Modifier,
        imageSize: Long,
        changed: Int,
        defaults: Int
    ) : this(
        0,
        index,
        source,
        modifier,
        imageSize,
        changed,
        defaults
    )

    /**
     * Sets kind to 1 and stores the map in source, which is the pairing the cast in the kind-1
     * branch relies on.
     */
    constructor(modifier: Modifier, imageSize: Long, index: Int, values: Map<*, *>?, changed: Int, defaults: Int) : this(
        1,
        index,
        values,
        modifier,
        imageSize,
        changed,
        defaults
    )

    override fun invoke(m: Composer, i: Int) {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> ButtonBindingAdapter.Render(modifier, imageSize, index, source as Map<*, *>?, m, flags, defaults)
            else -> e_2.r(index, source as ImageSource?, modifier, imageSize, m, flags, defaults)
        }
    }
}
