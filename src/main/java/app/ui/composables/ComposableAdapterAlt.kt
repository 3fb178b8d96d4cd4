/*
 * Holds the arguments of one of three composable calls (a column-scoped animated visibility, a
 * filter box or an image row) so the object can be invoked later with a Composer and an Int. The
 * chosen constructor sets kind and fills the untyped slots. render switches on kind, casts the
 * slots back and forwards them with the composer. The modifier has a typed field of its own, which
 * every branch reads directly.
 */
package app.ui.composables

import app.home.compose.DimensionResources
import app.pages.ColumnContentScope
import app.ui.compose2.FilterColors
import app.ui.compose2.FilterState
import app.ui.compose2.ListFilters
import app.ui.graphics.ImageTint
import app.ui.images.ImageRows
import app.ui.interaction.InteractionSource
import app.ui.modifier.Modifier
import compose.runtime.ComposeUtils
import compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableAdapterAlt : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * 0 column animated visibility, 1 filter box, anything else the image row.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val modifier: Modifier?
    @JvmField val flag: Boolean
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val quinary: Any?
    @JvmField val changed: Int
    @JvmField val defaults: Int

    constructor(
        state: FilterState?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: FilterColors?,
        interactionSource: InteractionSource?,
        leading: Function3<*, *, *, *>?,
        trailing: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Kind 1 puts the two Function3 lambdas in quaternary (leading) and quinary (trailing).
        kind = 1
        primary = state
        this.modifier = modifier
        flag = enabled
        secondary = colors
        tertiary = interactionSource
        quaternary = leading
        quinary = trailing
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier?,
        title: String?,
        subtitle: String?,
        text: String?,
        onValueChange: Function1<*, *>?,
        enabled: Boolean,
        tint: ImageTint?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Kind 2 stores title in quinary and subtitle in primary; render's else branch reads them
        // from those same slots.
        kind = 2
        this.modifier = modifier
        quinary = title
        primary = subtitle
        secondary = text
        tertiary = onValueChange
        flag = enabled
        quaternary = tint
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        scope: ColumnContentScope?,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterAnimation?,
        exit: ExitAnimation?,
        label: String?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Kind 0 puts label in quinary and content in quaternary, the reverse of the kind-0 layout
        // in ComposableAdapter, so slot positions cannot be assumed to carry over between the two
        // classes.
        kind = 0
        primary = scope
        flag = visible
        this.modifier = modifier
        secondary = enter
        tertiary = exit
        quinary = label
        quaternary = content
        this.changed = changed
        this.defaults = defaults
    }

    override operator fun invoke(p1: Composer, p2: Int) {
        this.render(p1, p2)
    }

    fun render(p1: Composer, p2: Int) {
        val kind = this.kind
        val changed = this.changed
        val quaternary = this.quaternary
        val tertiary = this.tertiary
        val secondary = this.secondary
        val primary = this.primary
        val quinary = this.quinary
        
        // In each branch changed is ORed with 1 before ComposeUtils.updateChangedFlags, so 4
        // becomes 5 and 5 stays 5, while defaults is forwarded as stored.
        when (kind) {
            // The column scope from primary is passed first, ahead of flag as the visibility.
            0 -> {
                val scope = primary as ColumnContentScope?
                val enter = secondary as EnterAnimation?
                val exit = tertiary as ExitAnimation?
                val label = quinary as String?
                val content = quaternary as Function3<*, *, *, *>?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val modifier = this.modifier
                val defaults = this.defaults
                DimensionResources.columnAnimatedVisibility(scope, flag, modifier, enter, exit, label, content, p1, updated, defaults)
            }
            1 -> {
                val state = primary as FilterState?
                val colors = secondary as FilterColors?
                val interactionSource = tertiary as InteractionSource?
                val leading = quaternary as Function3<*, *, *, *>?
                val trailing = quinary as Function3<*, *, *, *>?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val enabled = flag
                val defaults = this.defaults
                ListFilters.filterBox(state, this.modifier, enabled, colors, interactionSource, leading, trailing, p1, updated, defaults)
            }
            else -> {
                // Handles kind 2 and any kind other than 0 and 1, relying on the slot layout of
                // the image-row constructor.
                val title = quinary as String?
                val subtitle = primary as String?
                val text = secondary as String?
                val onValueChange = tertiary as Function1<*, *>?
                val tint = quaternary as ImageTint?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val enabled = flag
                val defaults = this.defaults
                ImageRows.imageRow(this.modifier, title, subtitle, text, onValueChange, enabled, tint, p1, updated, defaults)
            }
        }
    }
}
