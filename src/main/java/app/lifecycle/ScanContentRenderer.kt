/*
 * Composable renderer that draws the callback value, key handler and transform either through
 * AppTheme.ColoredContent or through ColoredSection, chosen by kind.
 */
package app.lifecycle

import androidx.compose.runtime.Composable

class ScanContentRenderer(
    private val callback: Long,
    private val key: (Any?) -> Unit,
    private val transform: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) {

    @Composable
    fun renderContent() {
        // Only kind 0 uses the themed content; every other kind value falls to ColoredSection with
        // the same three arguments.
        when (kind) {
            0 -> AppTheme.ColoredContent(
                this.callback,
                this.key,
                this.transform
            )

            else -> ColoredSection(this.callback, this.key, this.transform)
        }
    }
}
