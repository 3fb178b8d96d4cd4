package app.home.compose

import app.ui.compose.Alignment
import compose.runtime.Applier
import app.ui.lambdas2.Arrangement
import compose.runtime.BoxInstance
import app.ui.lambdas2.BoxMeasurePolicies
import app.ui.compose.ComposableLambdas
import app.ui.compose.ComposeNodeKeys
import compose.runtime.Composer
import compose.runtime.ComposerImpl
import app.ui.compose.ComposerUpdater
import app.ui.compose.Modifier
import app.ui.compose.MutableInteractionSource
import app.nav.args.NavArgsHelpers
import app.ui.compose.RippleIndication
import app.ui.compose.Role
import app.ui.compose.Shape
import app.ui.lambdas2.VerticalArrangement
import kotlin.jvm.internal.Lambda

class CenterLinkContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    shape: RippleIndication,
    val clip: Boolean,
    val label: Function0<Unit>,
    val content: Function3<Any?, Any?, Any?, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val shape: Shape = shape

    /**
     * The same skip rule applies here: when there are no changes and the composer is skipping, the
     * previous output is kept.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous output.
        if ((changed and 0xB) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The click semantics carry this role code together with the enabled flag, interaction
            // source, indication and click label given to the constructor.
            val role = Role(4)
            // The clickable modifier is applied before the full-width fill, so the whole column
            // row responds to taps.
            val clickable = androidx.compose.foundation.layout.d_2.c(
                com.bumptech.glide.e_2.t0(modifier, enabled, interactionSource, shape, clip, role, label),
                1.0f
            )
            val horizontal = Alignment.center
            val vertical = Arrangement.vertical
            val m = composer as ComposerImpl
            m.startReplaceableGroup(-483455358)
            val linearMeasurePolicy = BoxMeasurePolicies.columnMeasurePolicy(vertical, horizontal, m)
            m.startReplaceableGroup(-1323940314)
            val compoundKeyHash = m.compoundKeyHash
            val localScope = m.currentCompositionLocalScope()
            val composeNode = ComposeNodeKeys.nodeFactory
            val factory = androidx.compose.ui.layout.a_2.j(clickable)
            // Emitting a node requires the expected applier, and anything else aborts before the
            // node starts.
            if (m.applier !is Applier) {
                ComposableLambdas.invalidApplier()
                throw NullPointerException()
            }
            m.startNode()
            if (m.inserting) {
                m.createNode(composeNode)
            } else {
                m.useNode()
            }
            ComposerUpdater.set(m, linearMeasurePolicy, ComposeNodeKeys.setMeasurePolicy)
            ComposerUpdater.set(m, localScope, ComposeNodeKeys.setCompositionLocals)
            val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
            // The key hash is rewritten only on insertion or when the stored hash no longer
            // matches.
            if (m.inserting || m.rememberedValue() != compoundKeyHash) {
                NavArgsHelpers.updateCompositeKeyHash(compoundKeyHash, m, compoundKeyHash, setKeyHash)
            }
            NavArgsHelpers.materialize(0, factory, BoxInstance(m), m, 2058660585)
            // The content is composed inside the column node, before its groups close, with a
            // changed value of 6 passed through for the column scope.
            content.invoke(VerticalArrangement.instance, m, 6)
            NavArgsHelpers.endNodeGroups(m, false, true, false, false)
        }
    }
}
