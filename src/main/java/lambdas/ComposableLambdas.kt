package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The composable lambdas that compiled callers (app.dialog.TextContent) build, with their composer. */
object ComposableLambdas {
    /** Compose's own tracked composable lambda of [block] under [key]. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
