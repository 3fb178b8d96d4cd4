package d5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object x_2 {

    /**
     * A column of the scoped [content] followed by [footer], [spacing] dp apart; the modifier is
     * the default one when bit 0 of [defaults] is set.
     */
    @JvmStatic
    fun f(
        modifier: Modifier?,
        spacing: Float,
        content: Function3<*, *, *, *>,
        footer: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val resolved = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        // A plain JVM cast: Kotlin's own cast to a function type checks the arity the lambda
        // reports, and a composable lambda reports 2 whatever its parameters.
        val scoped: Function3<ColumnScope, Composer, Int, Unit> = uncheckedCast(content)
        val body: @Composable () -> Unit = { SpacedColumn(resolved, spacing.dp, scoped, footer) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun SpacedColumn(
        modifier: Modifier,
        spacing: Dp,
        content: Function3<ColumnScope, Composer, Int, Unit>,
        footer: Function2<Composer, Int, Unit>,
    ) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
            content(this, currentComposer, 0)
            footer(currentComposer, 0)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
