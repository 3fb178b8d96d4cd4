/*
 * Drives the filter screen of a FilterCalendarTypesActivity, with kind choosing the role of each
 * instance. invoke sends kinds 1 and 2 to updateSelection and all other kinds to renderContent.
 * Kind 4, or any unlisted kind, wraps a kind 3 instance in a composable lambda and passes it to
 * e_2.d. Kind 3 collects the selection flow and the style colours and builds a scaffold. Its top
 * bar is a kind 0 instance, which draws the toolbar column.
 */
package app.booking.ui3

import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import composition.ComposableLambdas
import dividers.Dividers
import filterui.FilterBody
import filterui.FilterBottomBar
import graphics.ColorValue
import helpers.LayoutHelpers
import java.util.HashMap
import layout.Arrangements
import layout.ColumnPolicies
import material.ScaffoldLayout
import node.NodeOps
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.NodeApplier
import runtime.NodeUpdater
import toolbars.ToolbarViews
import ui.Alignments
import ui.ModifierRoot
import update.NodeUpdates
import widgets.ToolbarState

class FilterCalendarContent(val activity: FilterCalendarTypesActivity, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?) {
        when (kind) {
            0 -> renderContent(o1 as ComposerHandle, (o2 as Number).toInt())
            // Selection kinds take the flag as the first argument and the id as the second, the
            // reverse of the composer and int order used by the render kinds.
            1 -> updateSelection((o2 as Number).toInt(), o1 as Boolean)
            2 -> updateSelection((o2 as Number).toInt(), o1 as Boolean)
            3 -> renderContent(o1 as ComposerHandle, (o2 as Number).toInt())
            else -> renderContent(o1 as ComposerHandle, (o2 as Number).toInt())
        }
    }

    /**
     * Builds a new map instead of editing the old one: each entry whose key id matches takes the
     * new flag, and all others keep theirs. For example, {A(id 3)=false, B(id 5)=true} with id 3
     * and true gives {A=true, B=true}. An id that matches no key changes nothing and adds no
     * entry, and keys sharing the id are all set.
     */
    private fun updateSelection(id: Int, selected: Boolean) {
        when (kind) {
            1 -> {
                val c = activity.filterViewModel()
                val newMap = HashMap<CalendarBookingType, Boolean>()
                for (entry in c.groupsSelected) {
                    val key = entry.key
                    newMap[key] = if (key.id == id) selected else entry.value
                }
                // The new map is assigned before publishSelection runs.
                c.groupsSelected = newMap
                c.publishSelection()
            }
            else -> {
                val c = activity.filterViewModel()
                val newMap = HashMap<ActivityFilterType, Boolean>()
                for (entry in c.activitiesSelected) {
                    val key = entry.key
                    newMap[key] = if (key.id == id) selected else entry.value
                }
                c.activitiesSelected = newMap
                c.publishSelection()
            }
        }
    }

    private fun renderContent(composer: ComposerHandle, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 0x2) {
                    val c = composer as ComposerState
                    if (c.canSkip()) { c.skipToGroupEnd(); return }
                }
                // Column holding the toolbar and a divider.
                val c = composer as ComposerState
                c.startGroup(-483455358)
                val modifier = ModifierRoot.empty
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, c)
                c.startGroup(-1323940314)
                val keyHash = c.compositeKeyHash
                val locals = c.currentLocals()
                val factory = NodeOps.factory
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                // The applier must be a NodeApplier before any node is created or reused.
                if (c.applier !is NodeApplier) { ComposableLambdas.invalidApplier() }
                c.startReusableNode()
                // On first composition a node is created with the factory; on later passes the
                // existing node is reused.
                if (c.inserting) c.createNode(factory) else c.useNode()
                NodeUpdates.set(c, measurePolicy, NodeOps.setMeasurePolicy)
                NodeUpdates.set(c, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (c.inserting || c.rememberedValue() != keyHash) LayoutHelpers.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                LayoutHelpers.applyModifier(0, materializer, NodeUpdater(c), c, 2058660585)
                val title = com.bumptech.glide.d_2.w0(2131951713, c)
                val tint = kotlin.jvm.internal.k_2.y(2131100462, c)
                // The toolbar's action is FilterCalendarLambda kind 4, which finishes the activity
                // without setting a result.
                val toolbar = ToolbarState(title, true, FilterCalendarLambda(activity, 4), false, null, ColorValue(tint), null, null, 216)
                ToolbarViews.toolbar(toolbar, 0, null, c, 56, 4)
                Dividers.divider(null, 0, 0.0f, c, 0, 7)
                LayoutHelpers.endLayout(c, false, true, false, false)
            }
            3 -> {
                if ((changed and 0xb) == 0x2) {
                    val c = composer as ComposerState
                    if (c.canSkip()) { c.skipToGroupEnd(); return }
                }
                // This one collected state is passed to both the bottom bar and the body, so they
                // show the same selection.
                val state = com.bumptech.glide.d_2.y(activity.filterViewModel().selectionFlow, composer)
                val background = activity.filterViewModel().style.colors.backgroundColor(composer)
                val contentColor = activity.filterViewModel().style.colors.contentColor(composer)
                // The top bar is a kind 0 instance of this class, the column holding the toolbar
                // and divider.
                val topBar = ComposableLambdas.composableLambda(composer, -245387874, FilterCalendarContent(activity, 0))
                val bottomBar = ComposableLambdas.composableLambda(composer, -2050891169, FilterBottomBar(activity, background, contentColor, state, 1))
                val body = ComposableLambdas.composableLambda(composer, 965824599, FilterBody(background, state, activity, 1))
                ScaffoldLayout.scaffold(null, null, topBar, bottomBar, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, body, composer, 3456, 12582912, 131059)
            }
            else -> {
                if ((changed and 0xb) == 0x2) {
                    val c = composer as ComposerState
                    if (c.canSkip()) { c.skipToGroupEnd(); return }
                }
                // Kind 3 is the scaffold branch above; this outer kind only wraps it.
                com.bumptech.glide.e_2.d(ComposableLambdas.composableLambda(composer, 230914329, FilterCalendarContent(activity, 3)), composer, 6)
            }
        }
    }
}
