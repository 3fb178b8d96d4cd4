/*
 * Emits a weight card directly against ComposerImpl. It builds a column node holding a row node
 * made from item.iconRes, item.titleRes and weightValue with unit. After the row, a call receives
 * chartHeight and dataPoints. Each node follows the same sequence: open groups, create or reuse
 * the node, set measure policy, composition locals and compound key hash, emit children, then
 * close groups in reverse. Start and end calls must stay balanced or the slot table loses its
 * structure. When the flags show no change and the composer can skip, the whole body is skipped.
 */
package weightgraph

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda

class WeightCardContent(
    val chartHeight: Float,
    val dataPoints: List<Any?>,
    val item: WeightCardItem,
    val weightValue: Float,
    val unit: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // p1 is cast to ComposerImpl on both paths, so any other Composer implementation throws
        // ClassCastException.
        if ((p2 and 0xb) == 0x2 && (p1 as ComposerImpl).skipping) {
            p1.skipToGroupEnd()
        } else {
            val composer = p1 as ComposerImpl

            // Column node
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // The result is stored on the node below through SetMeasurePolicy.
            val columnPolicy = w.w_2.a(w.l_2.c, Z.a_2.K, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and local map are read before startReusableNode, so the node gets the
            // values of the group that encloses it.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val columnContent = androidx.compose.ui.layout.a_2.j(modifier)
            // Computed once and reused for the row node.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                dg.G_2.s()
            }
            composer.startReusableNode()
            // A new node is created only while inserting into new slots; on recomposition the
            // existing node is reused. Either way, startReusableNode has to come first.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Yf.v_2.d1(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Yf.v_2.d1(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion or when the remembered value differs, so
            // an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                n8.a_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            n8.a_2.y(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // Row node with icon, title, spacer and value
            val rowModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                16f,
                16f,
            )
            val rowAlignment = Z.a_2.I
            // The row repeats the column's node sequence with its own group key and measure
            // policy.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = w.e0_2.a(w.l_2.a, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            if (!hasApplier) {
                dg.G_2.s()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Yf.v_2.d1(composer, rowPolicy, setMeasurePolicy)
            Yf.v_2.d1(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                n8.a_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            n8.a_2.y(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScope = w.g0_2.a

            G.v1_2.a(dg.G_2.v(item.iconRes, composer), "", null, kotlin.jvm.internal.k_2.y(2131099696, composer), composer, 56, 4)
            val titleModifier = androidx.compose.foundation.layout.a_2.s(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            val title = com.bumptech.glide.d_2.w0(item.titleRes, composer)
            // This replaceable group wraps only the title style lookup and is closed right after
            // it.
            composer.startReplaceableGroup(-821179210)
            val titleBase = e6.a_2.u(composer)
            // The resource ID passed to the icon call is resolved again here for the title style.
            val titleStyle = A0.D_2.a(3, 16744446, kotlin.jvm.internal.k_2.y(2131099696, composer), 0L, 0L, 0L, null, titleBase, null, null, null)
            composer.end(false)
            G.s4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
            androidx.compose.foundation.layout.a_2.c(w.f0_2.a(rowScope, modifier, 1.0f), composer)
            // The shown value is the formatted weightValue, a single space, then unit.
            val value = StringBuilder(e5.E1_2.a0(e5.E1_2.Z(1, weightValue))).append(" ").append(unit).toString()
            val valueBase = e6.a_2.l(composer)
            G.s4_2.b(
                value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                A0.D_2.a(0, 16777210, f0.t_2.d, 0L, 0L, 0L, null, valueBase, null, F0.D_2.M, null),
                composer, 0, 0, 65534,
            )
            // end(true) closes the row's reusable node; the end(false) calls around it close
            // replaceable groups, so their number and order must mirror the start calls.
            composer.end(false)
            composer.end(true)
            composer.end(false)
            composer.end(false)

            // Called after the row's groups close, so it is emitted as a sibling of the row inside
            // the column, below the row in order.
            com.bumptech.glide.e_2.f(null, chartHeight, dataPoints, composer, 512, 1)
            n8.a_2.A(composer, false, true, false, false)
        }
    }
}
