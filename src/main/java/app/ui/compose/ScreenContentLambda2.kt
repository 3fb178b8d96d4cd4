/*
 * Stores the arguments for one of three screen composables in shared untyped slots. When the
 * composer invokes it, it casts them back and calls that composable. The constructor used fixes
 * kind, and kind fixes how primary, secondary and tertiary are read, so each slot's type depends
 * on kind.
 */
package app.ui.compose

import app.compose.AppTheme
import app.compose.layout.AppComposables
import app.template.RegisterTemplate
import app.ui.text.NumberFormatter
import com.zalnerix.common.entities.api.Category

/** Composable screen content lambda. */
class ScreenContentLambda2 : (N.m_2, Int) -> Unit {
    val kind: Int
    /**
     * Kind 0 stores title, subtitle and icon; kind 1 stores controller, template and onClick; kind
     * 2 stores category, onSelect and onClick.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val color: Long
    val flags: Int

    constructor(controller: K1.H, template: RegisterTemplate, color: Long, onClick: () -> Unit, flags: Int) {
        kind = 1
        primary = controller
        secondary = template
        this.color = color
        tertiary = onClick
        this.flags = flags
    }

    constructor(category: Category, color: Long, onSelect: (Any?) -> Unit, onClick: () -> Unit, flags: Int) {
        kind = 2
        primary = category
        this.color = color
        secondary = onSelect
        tertiary = onClick
        this.flags = flags
    }

    constructor(title: String, subtitle: String, icon: i0.b_2?, color: Long, flags: Int) {
        kind = 0
        primary = title
        secondary = subtitle
        tertiary = icon
        this.color = color
        this.flags = flags
    }

    /**
     * The function-type casts below cannot be checked at run time, so a mismatched function would
     * fail only when called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: N.m_2, changed: Int) {
        when (kind) {
            0 -> {
                val title = primary as String
                val subtitle = secondary as String
                val icon = tertiary as i0.b_2?
                val updatedFlags = N.s_2.n(flags or 1)
                NumberFormatter.screenText(title, subtitle, icon, color, composer, updatedFlags)
            }
            1 -> {
                val controller = primary as K1.H
                val template = secondary as RegisterTemplate
                val onClick = tertiary as () -> Unit
                val updatedFlags = N.s_2.n(flags or 1)
                AppComposables.registerScreen(controller, template, color, onClick, composer, updatedFlags)
            }
            else -> {
                val category = primary as Category
                val onSelect = secondary as (Any?) -> Unit
                val onClick = tertiary as () -> Unit
                val updatedFlags = N.s_2.n(flags or 1)
                AppTheme.categoryContent(category, color, onSelect, onClick, composer, updatedFlags)
            }
        }
    }
}
