/*
 * Packages the arguments of one of six composable calls into one Function2 object that takes a
 * Composer and an Int, so the call can be run later by invoking the object. Each constructor fixes
 * a kind and spreads its arguments over five untyped slots, a Boolean flag and the changed and
 * defaults masks. render switches on kind, casts the slots back to the types that kind expects and
 * forwards them, with the composer, to the matching composable. For each kind, the slot a
 * constructor writes must be the slot render reads.
 */
package app.ui.composables

import app.home.compose.DimensionResources
import app.ui.buttons.ButtonComposables
import app.ui.components.AppComposables
import app.ui.compose2.CheckColors
import app.ui.compose2.ComposableLambdas
import app.ui.compose2.IconButtonStyle
import app.ui.icons.IconImage
import app.ui.interaction.InteractionSource
import app.ui.material.AnimatedNavigation
import app.ui.material.ToggleColors
import app.ui.modifier.Modifier
import app.ui.state.ToggleState
import app.ui.theme.AppTheme
import app.weight.WeightViewState
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import compose.runtime.ComposeUtils
import compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableAdapter : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in render: 0 animated visibility, 1 and 2 toggles, 3 icon button, 4 icon
     * row, and any other value the weight card.
     */
    @JvmField val kind: Int
    /**
     * The five Any? slots hold different arguments per kind, and render casts them with as. A
     * value of the wrong type throws ClassCastException when the object is rendered, not when it
     * is built.
     */
    @JvmField val secondary: Any?
    @JvmField val primary: Any?
    @JvmField val flag: Boolean
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val quinary: Any?
    @JvmField val changed: Int
    @JvmField val defaults: Int

    constructor(
        onClick: Function0<*>?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonStyle?,
        interactionSource: InteractionSource?,
        content: Function2<*, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Kind 3 keeps onClick in secondary and modifier in primary, matching the casts in the
        // icon-button branch.
        kind = 3
        secondary = onClick
        primary = modifier
        flag = enabled
        tertiary = colors
        quaternary = interactionSource
        quinary = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier?,
        title: String?,
        subtitle: String?,
        icon: IconImage?,
        enabled: Boolean,
        onClick: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Kind 4 stores title in quaternary and subtitle in secondary, so swapping them here would
        // swap the texts the icon row receives.
        kind = 4
        primary = modifier
        quaternary = title
        secondary = subtitle
        tertiary = icon
        flag = enabled
        quinary = onClick
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        data: WeightData?,
        label: String?,
        enabled: Boolean,
        viewState: WeightViewState?,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Kind 5 has no case of its own; render reaches the weight card through its else branch.
        kind = 5
        primary = data
        quaternary = label
        flag = enabled
        secondary = viewState
        tertiary = firstAction
        quinary = secondAction
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Shared by the two toggle kinds, which read first and second differently. Kind 1 treats first
     * as the InteractionSource and second as ToggleColors, while kind 2 treats first as
     * CheckColors and second as the InteractionSource. Callers must order them to suit the kind
     * they pass.
     */
    constructor(
        state: ToggleState?,
        onClick: Function0<*>?,
        modifier: Modifier?,
        enabled: Boolean,
        first: Any?,
        second: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        secondary = state
        tertiary = onClick
        primary = modifier
        flag = enabled
        quaternary = first
        quinary = second
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterAnimation?,
        exit: ExitAnimation?,
        label: String?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Kind 0 keeps the visibility in flag and the content lambda in quinary.
        kind = 0
        flag = visible
        primary = modifier
        secondary = enter
        tertiary = exit
        quaternary = label
        quinary = content
        this.changed = changed
        this.defaults = defaults
    }

    override operator fun invoke(p1: Composer, p2: Int) {
        this.render(p1, p2)
    }

    fun render(p1: Composer, p2: Int) {
        val kind = this.kind
        val changed = this.changed
        val quinary = this.quinary
        val tertiary = this.tertiary
        val secondary = this.secondary
        val quaternary = this.quaternary
        val primary = this.primary
        
        // Every branch casts its slots, ORs 1 into changed (6 becomes 7, 7 stays 7) and passes
        // that through ComposeUtils.updateChangedFlags, and forwards defaults as stored.
        when (kind) {
            0 -> {
                val modifier = primary as Modifier?
                val enter = secondary as EnterAnimation?
                val exit = tertiary as ExitAnimation?
                val label = quaternary as String?
                val content = quinary as Function3<*, *, *, *>?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val defaults = this.defaults
                DimensionResources.animatedVisibility(flag, modifier, enter, exit, label, content, p1, updated, defaults)
            }
            1 -> {
                val state = secondary as ToggleState?
                val onClick = tertiary as Function0<*>?
                val modifier = primary as Modifier?
                val interactionSource = quaternary as InteractionSource?
                val colors = quinary as ToggleColors?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val defaults = this.defaults
                AnimatedNavigation.toggle(state, onClick, modifier, flag, interactionSource, colors, p1, updated, defaults)
            }
            // Reads the same slots as kind 1, but with colours and interaction source exchanged,
            // and calls ComposableLambdas.toggle instead.
            2 -> {
                val state = secondary as ToggleState?
                val onClick = tertiary as Function0<*>?
                val modifier = primary as Modifier?
                val colors = quaternary as CheckColors?
                val interactionSource = quinary as InteractionSource?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val defaults = this.defaults
                ComposableLambdas.toggle(state, onClick, modifier, flag, colors, interactionSource, p1, updated, defaults)
            }
            3 -> {
                val onClick = secondary as Function0<*>?
                val modifier = primary as Modifier?
                val colors = tertiary as IconButtonStyle?
                val interactionSource = quaternary as InteractionSource?
                val content = quinary as Function2<*, *, *>?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val defaults = this.defaults
                ButtonComposables.iconButton(onClick, modifier, flag, colors, interactionSource, content, p1, updated, defaults)
            }
            4 -> {
                val modifier = primary as Modifier?
                val title = quaternary as String?
                val subtitle = secondary as String?
                val icon = tertiary as IconImage?
                val onClick = quinary as Function0<*>?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val defaults = this.defaults
                AppComposables.iconRow(modifier, title, subtitle, icon, flag, onClick, p1, updated, defaults)
            }
            else -> {
                // Reached for kind 5 and any kind outside 0 to 4; the casts assume the slot layout
                // written by the weight-card constructor.
                val data = primary as WeightData?
                val label = quaternary as String?
                val viewState = secondary as WeightViewState?
                val firstAction = tertiary as Function0<*>?
                val secondAction = quinary as Function0<*>?
                val updated = ComposeUtils.updateChangedFlags(changed or 1)
                val defaults = this.defaults
                AppTheme.weightCard(data, label, flag, viewState, firstAction, secondAction, p1, updated, defaults)
            }
        }
    }
}
