/*
 * Function objects that each emit one Text label chosen by kind, reading the string resource
 * through the supplied composer. The companion object holds one shared instance per kind.
 */
package app.ui.detail

import androidx.compose.runtime.Composer
import app.booking.ui2.stringResource

class LabelContent(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Only kind 0 passes its resource string through withSuffix with "*". Kind 1 and every
            // other kind show the resource text unchanged.
            0 -> Text(
                text = withSuffix(stringResource(R.string.icebreaker_content, composer), "*"),
                composer = composer,
                changed = 0
            )

            1 -> Text(
                text = stringResource(R.string.imc_caption, composer),
                composer = composer,
                changed = 0
            )

            else -> Text(
                text = stringResource(R.string.home_tab_title, composer),
                composer = composer,
                changed = 0
            )
        }
    }

    companion object {
        val contentText = LabelContent(0)
        val captionText = LabelContent(1)
        val titleText = LabelContent(2)
    }
}
