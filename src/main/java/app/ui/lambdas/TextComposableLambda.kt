package app.ui.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A [text] as the content of a slot, as compiled callers hand it on: kind 10 a dropdown row's
 * (app.workout.ui2.LazyItemContent), kind 6 an expanding section's (app.ui.composables.ComposableScreen).
 */
class TextComposableLambda(private val text: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Text(text) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
