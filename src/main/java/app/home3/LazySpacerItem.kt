package app.home3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SpacerItem() {
    // Always 104.dp tall, whatever the list content.
    Spacer(Modifier.height(104.dp))
}

/** [SpacerItem] as a list item's content, called with the list's composer; one shared instance. */
class LazySpacerItem private constructor() : (LazyItemScope, Composer, Int) -> Unit {
    private val body: @Composable LazyItemScope.() -> Unit = { SpacerItem() }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A plain JVM cast: a composable lambda reports arity 2 whatever its parameters.
        uncheckedCast<(LazyItemScope, Composer, Int) -> Unit>(body)(scope, composer, changed)
    }

    companion object {
        @JvmField
        val instance = LazySpacerItem()
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
