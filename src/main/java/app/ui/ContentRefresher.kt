/*
 * Composable function object that renders AppTheme.ItemList with the stored modifier, list,
 * offset, state and count.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentRefresher(
    private val key: Modifier,
    private val callback: List<Any?>,
    private val offset: Int,
    private val state: Boolean,
    private val flags: Int,
    private val count: Int,
) {

    @Composable
    operator fun invoke() {
        AppTheme.ItemList(this.key, this.callback, this.offset, this.state, this.count)
    }

}
