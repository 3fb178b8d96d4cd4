/*
 * Wraps caller-supplied content in a selectable, full-width column and emits it as one layout
 * node. The node is inserted on first composition and reused afterwards, and its measure policy,
 * composition locals and key hash are set before the modifier is materialized. The content lambda
 * runs inside that node with the column scope as its receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.compose

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.SkippableUpdater as BoxInstance
import app.ui.lambdas2.BoxMeasurePolicies
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeNodeKeys
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.nav.args.NavArgsHelpers
import androidx.compose.foundation.Indication as RippleIndication
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.Indication as Shape
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.layout.materializerOf
import kotlin.jvm.internal.Lambda

/**
 * Captures everything the column needs, so each call to invoke can rebuild the same node from
 * these values alone.
 */
class CenterLinkContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    shape: RippleIndication,
    val clip: Boolean,
    val label: Function0<Unit>,
    val content: Function3<Any?, Any?, Any?, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * RippleIndication and Shape both refer to Indication, so this field is that Indication and
     * goes to selectable as its indication argument.
     */
    val shape: Shape = shape

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous output.
        if ((changed and 0xB) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val role = Role.Tab
            // By Modifier.selectable's parameter order, enabled is the selected flag, clip is the
            // enabled flag and label is the click action. The Tab role applies to accessibility
            // services, and fillMaxWidth(1.0f) takes the full available width.
            val clickable = modifier.selectable(enabled, interactionSource, shape, clip, role, label).fillMaxWidth(1.0f)
            val horizontal = Alignment.CenterHorizontally
            val vertical = Arrangement.Center
            val m = composer as ComposerImpl
            m.startReplaceableGroup(-483455358)
            // The column policy centres children vertically and horizontally. It is computed
            // before the node groups start, so the node receives a finished policy.
            val linearMeasurePolicy = BoxMeasurePolicies.columnMeasurePolicy(vertical, horizontal, m)
            m.startReplaceableGroup(-1323940314)
            val compoundKeyHash = m.compoundKeyHash
            val localScope = m.currentCompositionLocalMap
            val composeNode = ComposeNodeKeys.Constructor
            val factory = materializerOf(clickable)
            // invalidApplier reports the mismatched applier. The throw that follows ends this
            // branch either way, so no node is started on a wrong applier.
            if (m.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            m.startNode()
            // The node is created only while inserting. On later compositions the existing node at
            // this position is reused, so its children keep their identity.
            if (m.inserting) {
                m.createNode(composeNode)
            } else {
                m.useNode()
            }
            Updater<ComposeUiNode>(m).set(linearMeasurePolicy, ComposeNodeKeys.SetMeasurePolicy)
            Updater<ComposeUiNode>(m).set(localScope, ComposeNodeKeys.SetResolvedCompositionLocals)
            val setKeyHash = ComposeNodeKeys.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a redundant write on every recomposition.
            if (m.inserting || m.rememberedValue() != compoundKeyHash) {
                NavArgsHelpers.updateCompositeKeyHash(compoundKeyHash, m, compoundKeyHash, setKeyHash)
            }
            NavArgsHelpers.materialize(0, factory, BoxInstance(m), m, 2058660585)
            // This comes after materialize, so the children are emitted into this node and can use
            // the column scope.
            content.invoke(ColumnScopeInstance, m, 6)
            NavArgsHelpers.endNodeGroups(m, false, true, false, false)
        }
    }
}
