/*
 * Supplies Koin injection parameters built from one text string. Each call creates a new
 * ParametersHolder. The when has only an else branch, so formatKind never changes the result.
 */
package app.home.items

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class FormattedTextProvider(
    private val text: String,
    private val formatKind: Int,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return buildParameters()
    }

    /**
     * Any formatKind value, such as 0 or 7, gives parametersOf(text) with the single string as its
     * only parameter.
     */
    private fun buildParameters(): ParametersHolder {
        return when (formatKind) {
            else -> parametersOf(text)
        }
    }
}
