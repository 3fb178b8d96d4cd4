package composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.packedColor
import theme.titleTextStyle
import time.TimeValue
import widgets.NumberFormatter

object AppComposables {
    /** An interval of [seconds] as the timer shows it. */
    @JvmStatic fun intervalTimeOf(seconds: Int) = TimeValue.of(seconds)

    /** Records whether the permission was asked for, as [NumberFormatter.setPermissionRequested]. */
    @JvmStatic fun setPermissionRequested(state: MutableState<Boolean?>, requested: Boolean) =
        NumberFormatter.setPermissionRequested(state, requested)

    /** A box framed by a [borderWidth] dp border in [borderColor] (an ARGB colour). */
    @JvmStatic fun BorderedBox(modifier: Modifier, borderColor: Int, borderWidth: Float, composer: Composer, changed: Int, defaults: Int) {
        val box: @Composable () -> Unit = { Box(modifier.border(borderWidth.dp, Color(borderColor))) }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A full-width line [width] dp thick in [color] (a packed Compose colour). */
    @JvmStatic fun Line(width: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) {
        val line: @Composable () -> Unit = { Box(modifier.fillMaxWidth().height(width.dp).background(packedColor(color))) }
        (line as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A section: [title] above its [content]. */
    @JvmStatic fun TitledSection(modifier: Modifier, title: String, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val section: @Composable () -> Unit = {
            Column(modifier) {
                Text(title, Modifier.padding(bottom = 8.dp), style = titleTextStyle())
                (content as @Composable () -> Unit)()
            }
        }
        (section as (Composer, Int) -> Unit)(composer, 0)
    }
}
