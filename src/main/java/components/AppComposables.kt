package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's shared composables, in the compiled form their callers use. */
object AppComposables {
    /** The placeholder shown where content is still to come: a plain grey block (full width where [modifier] is left out). */
    @JvmStatic fun Placeholder(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Box((modifier ?: Modifier.fillMaxWidth().height(48.dp)).background(Color.LightGray))
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
