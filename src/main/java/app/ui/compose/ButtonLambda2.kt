/*
 * Draws the content of a button inside a RowScope by driving the Composer by hand. Variants 0, 1
 * and any other value open a full-width row layout node, emit an optional 24dp icon and a centred
 * text into it, and then finish with ComposeOutline.endNodeGroups. Variant 2 emits the icon, an
 * 8dp spacer and the text straight into the caller's row. The enabled flag picks between the given
 * color and a color resource. On every path, each startReplaceableGroup here has its matching
 * endReplaceableGroup in the same order, which keeps the composer's group structure in step
 * between compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.booking.ui2.colorResource
import app.nav.args.NavArgsHelpers as ComposeOutline
import app.ui.lambdas2.BoxMeasurePolicies
import app.ui.text.NumberFormatter
import theme.AppTheme

/** Button content: an optional icon followed by the text, in four variants. */
class ButtonLambda2(
    val icon: Painter?,
    val enabled: Boolean,
    val color: Long,
    val text: String,
    val variant: Int  // 2 = icon, spacer and text; any other value = icon and text in a full-width row
) : (RowScope, Composer, Int) -> Unit {
    /**
     * Each branch does its own skip check, so a skipped call emits nothing, not even the row node.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val alignment = Alignment.CenterVertically
        val noChanges = 0
        val modifier = Modifier
        // Branches 0, 1 and else differ only in how the text is styled. Branch 0 sets the color,
        // ellipsis and one line directly, while 1 and else copy labelStyle with only the color
        // replaced.
        when (variant) {
            0 -> {
                // The mask 0x51 keeps bits 1, 16 and 64. A result of exactly 16 means bit 16 is
                // set and the force bit is clear, and only then may the composer skip. For
                // example, changed = 17 gives 17 and always recomposes, while changed = 16 skips
                // if the composer is skipping.
                if ((changed and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The row spans the full width so that the text, which also fills the width, can
                // centre across the button.
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val impl = composer
                // The two groups opened here and the reusable node started below have no end call
                // in this method. The final ComposeOutline.endNodeGroups call is the last step
                // before return on this path.
                impl.startReplaceableGroup(693286680)
                // Start arrangement with vertical centring puts the icon at the left and lets the
                // text take the remaining width.
                val measurePolicy = BoxMeasurePolicies.rowMeasurePolicy(Arrangement.Start, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                // The key hash and local map are read before the node is started, then applied to
                // it below.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(rowModifier)
                // Emits the layout node of the row
                if (impl.applier !is Applier<*>) {
                    // Reached only when the applier is not an Applier. The throw stops before any
                    // node is started.
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // When inserting, as on first composition, a new node is built from the factory;
                // otherwise the existing node in this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Updater.set applies a value only when inserting or when it differs from the
                // remembered one, so an unchanged measure policy or local map causes no node
                // update.
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Same rule as Updater.set: the key hash is written only on insert or when it
                // changed.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutline.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutline.materialize(noChanges, materializer, SkippableUpdater(impl), impl, 2058660585)
                impl.startReplaceableGroup(2135960876)
                // With a null icon nothing is emitted for it, and the text takes the whole row.
                if (icon != null) {
                    impl.startReplaceableGroup(2135965477)
                    // Color.value is the packed ULong of the color, and toLong keeps the same 64
                    // bits, so the later Color(iconTint.toULong()) rebuilds exactly the resource
                    // color.
                    val iconTint = if (enabled) color else colorResource(2131099878, impl).value.toLong()
                    impl.endReplaceableGroup()
                    compose(impl) { Icon(icon, null, modifier.size(24.dp), Color(iconTint.toULong())) }
                }
                impl.endReplaceableGroup()
                impl.startReplaceableGroup(2135974042)
                // Same color rule as the icon, written with the test reversed.
                val textColor = if (!enabled) colorResource(2131099878, impl).value.toLong() else color
                impl.endReplaceableGroup()
                val textModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 8.dp)
                val textAlign = TextAlign.Center
                // softWrap false, maxLines 1 and Ellipsis together keep a long label on one line,
                // cut with an ellipsis.
                compose(impl) { Text(text, textModifier, Color(textColor.toULong()), textAlign = textAlign, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1) }
                // This is the last call on this path, after the icon and text are emitted into the
                // row.
                ComposeOutline.endNodeGroups(impl, false, true, false, false)
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val impl = composer
                impl.startReplaceableGroup(693286680)
                val measurePolicy = BoxMeasurePolicies.rowMeasurePolicy(Arrangement.Start, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(rowModifier)
                // Emits the layout node of the row
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutline.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutline.materialize(noChanges, materializer, SkippableUpdater(impl), impl, 2058660585)
                impl.startReplaceableGroup(-967203465)
                if (icon != null) {
                    impl.startReplaceableGroup(-967198864)
                    val iconTint = if (enabled) color else colorResource(2131099878, impl).value.toLong()
                    impl.endReplaceableGroup()
                    compose(impl) { Icon(icon, null, modifier.size(24.dp), Color(iconTint.toULong())) }
                }
                impl.endReplaceableGroup()
                impl.startReplaceableGroup(-59368242)
                // Unlike branch 0, the style is read inside its own group. No overflow or line
                // limit is set, so long text can wrap.
                val baseStyle = labelStyle(impl)
                // Copy of the base style with only the color replaced
                val textStyle = baseStyle.copy(color = Color((if (!enabled) colorResource(2131099878, impl).value.toLong() else color).toULong()))
                impl.endReplaceableGroup()
                val textModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 8.dp)
                val textAlign = TextAlign.Center
                compose(impl) { Text(text, textModifier, textAlign = textAlign, style = textStyle) }
                ComposeOutline.endNodeGroups(impl, false, true, false, false)
                return
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer
                // No row node is opened here. The icon, spacer and text go straight into the
                // caller's RowScope, so nothing else needs closing before return.
                impl.startReplaceableGroup(1274072988)
                if (icon != null) {
                    val iconModifier = modifier.size(24.dp)
                    // The icon tint is color whether or not the button is enabled; only the text
                    // changes color.
                    compose(impl) { Icon(icon, null, iconModifier, Color(color.toULong())) }
                    // The 8dp spacer appears only together with an icon, so a text-only button has
                    // no leading gap.
                    compose(impl) { Spacer(modifier.width(8.dp)) }
                }
                impl.endReplaceableGroup()
                val textStyle = AppTheme.textStyle(impl)
                impl.startReplaceableGroup(1274085728)
                // Disabled text in this branch uses a different color resource from the other
                // branches.
                val textColor = if (!enabled) colorResource(2131099696, impl).value.toLong() else color
                impl.endReplaceableGroup()
                compose(impl) { Text(text, color = Color(textColor.toULong()), style = textStyle) }
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same row setup as branches 0 and 1; only the group keys and the point where
                // labelStyle is read differ.
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val impl = composer
                impl.startReplaceableGroup(693286680)
                val measurePolicy = BoxMeasurePolicies.rowMeasurePolicy(Arrangement.Start, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(rowModifier)
                // Emits the layout node of the row
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutline.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutline.materialize(noChanges, materializer, SkippableUpdater(impl), impl, 2058660585)
                impl.startReplaceableGroup(645895017)
                if (icon != null) {
                    impl.startReplaceableGroup(645899618)
                    val iconTint = if (enabled) color else colorResource(2131099878, impl).value.toLong()
                    impl.endReplaceableGroup()
                    compose(impl) { Icon(icon, null, modifier.size(24.dp), Color(iconTint.toULong())) }
                }
                impl.endReplaceableGroup()
                // labelStyle is read here, before the color group opens, whereas branch 1 reads it
                // inside its group.
                val baseStyle = labelStyle(impl)
                impl.startReplaceableGroup(645909538)
                val textColor = if (!enabled) colorResource(2131099878, impl).value.toLong() else color
                impl.endReplaceableGroup()
                // Copy of the base style with only the color replaced
                val textStyle = baseStyle.copy(color = Color(textColor.toULong()))
                val textModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 8.dp)
                val textAlign = TextAlign.Center
                // No explicit color is passed, so the text color comes from textStyle.
                compose(impl) { Text(text, textModifier, textAlign = textAlign, style = textStyle) }
                ComposeOutline.endNodeGroups(impl, false, true, false, false)
                return
            }
        }
    }
}

/** Runs [content] with the composer that this compiled-form content holds. */
private fun compose(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** The buttons' label style, [NumberFormatter.textStyle], read with the given composer. */
private fun labelStyle(composer: Composer): TextStyle =
    (@Composable { NumberFormatter.textStyle() } as (Composer, Int) -> TextStyle)(composer, 0)
