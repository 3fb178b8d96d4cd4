/*
 * A callback with two unrelated uses, chosen by kind, whose generic fields mean different things
 * per kind. Kind 0 is a text field's setSelection action. It takes start, end and a flag, maps the
 * indices back to original text when the flag is false, and checks them against the current value.
 * It then hides the selection UI or enters selection mode, and sends a new TextFieldValue through
 * onValueChange. Kind 1 composes a column with one OptionRow per SelfAssignedListItem, each wired
 * to both select callbacks.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import components.OptionRow
import exercise.ui.ItemClickLambda
import labels.itemLabel
import layout.columnMeasurePolicy
import ui.composableLambda
import ui.dimensionResource
import ui.invalidApplier
import widgets.ItemTrailingLambda

class SelectionLayoutLambda private constructor(
    private val kind: Int,
    private val reverse: Boolean,
    private val items: Any?,
    private val text: Any?,
    private val onSelect: Any?,
    private val onSelectAll: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0: items holds the offset mapping, text the current value, onSelect the FilterActions
     * and onSelectAll the FilterState.
     */
    constructor(
        offsetMapping: OffsetMapping,
        reverse: Boolean,
        value: TextFieldValue,
        actions: FilterActions,
        state: FilterState
    ) : this(0, reverse, offsetMapping, value, actions, state)

    /**
     * Kind 1: items is the row list, text the selected text, and onSelect and onSelectAll are the
     * click callbacks.
     */
    constructor(
        items: List<*>,
        text: String,
        onSelect: Function2<*, *, *>,
        onSelectAll: Function2<*, *, *>,
        reverse: Boolean
    ) : this(1, reverse, items, text, onSelect, onSelectAll)

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? = if (kind == 0) {
        var startIndex = (o1 as Number).toInt()
        var endIndex = (o2 as Number).toInt()
        val is_offset = o3 as Boolean
        // When the third argument is false the indices refer to transformed text and are mapped
        // back to the original; start and end are mapped in two separate checks.
        if (!is_offset) {
            val offsetMapping = items as OffsetMapping
            startIndex = offsetMapping.transformedToOriginal(startIndex)
        }
        if (!is_offset) {
            val offsetMapping = items as OffsetMapping
            endIndex = offsetMapping.transformedToOriginal(endIndex)
        }
        // Only a set reverse flag allows any change; otherwise the call returns false and touches
        // nothing.
        if (reverse) {
            val processingText = text as TextFieldValue
            val lastSelection = processingText.selection
            // A request equal to the current selection changes nothing and returns false.
            if (startIndex == lastSelection.start
                && endIndex == lastSelection.end
            ) {
                return false
            }
            val minSelection = Math.min(startIndex, endIndex)
            val originNone = SelectionOrigin.None
            // Out-of-range indices, such as start -1, or end 12 on a 10-character text, hide the
            // toolbar, reset the handle state to None and return false.
            if (minSelection < 0 || Math.max(
                    startIndex,
                    endIndex
                ) > processingText.annotatedString.text.length
            ) {
                val selectionActions = onSelect as FilterActions
                selectionActions.setToolbarVisible(false)
                selectionActions.setHandleState(originNone)
                return false
            }
            // A collapsed range, or a request whose indices were not mapped, hides the selection
            // UI; any other range enters selection mode.
            if (is_offset || startIndex == endIndex) {
                val selectionActions2 = onSelect as FilterActions
                selectionActions2.setToolbarVisible(false)
                selectionActions2.setHandleState(originNone)
            } else {
                (onSelect as FilterActions).enterSelectionMode(true)
            }
            (onSelectAll as FilterState).onValueChange.invoke(
                TextFieldValue(
                    processingText.annotatedString,
                    TextRange(startIndex, endIndex)
                )
            )
            // Returns true after sending the value with TextRange(start, end); for example (2, 5)
            // becomes TextRange(2, 5).
            return true
        }
        false
    } else invokeLayout(o1, o2, o3)

    // Column of selectable rows, one for each item.
    @Suppress("UNCHECKED_CAST")
    private fun invokeLayout(q: Any?, m: Any?, i: Any?): Unit {
        // This 8 dp value is the column's end padding and each row's vertical padding.
        val rowPadding = 8
        val columnModifier = Modifier.padding(end = rowPadding.dp)
        val listItems = items as List<SelfAssignedListItem>
        val selectedText = text as String
        val selectAction = onSelect as Function2<*, *, *>
        val selectAllAction = onSelectAll as Function2<*, *, *>
        val composer = m as Composer
        // The groups and node calls follow the Column pattern: open groups, create or reuse a
        // layout node, set measure policy, locals and key hash, materialize the modifier, emit the
        // children, then close everything in reverse order.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val skippableContent = modifierMaterializerOf(columnModifier)
        // Emitting a layout node needs an Applier; otherwise invalidApplier is called.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(543169990)
        // Each row's label comes from itemLabel with the selected text; clicks go to an
        // ItemClickLambda holding both callbacks, and reverse is passed to the trailing content.
        for (item in listItems) {
            val label = itemLabel(item, selectedText, composer)
            OptionRow(
                Modifier
                    .padding(horizontal = 16.dp, vertical = rowPadding.dp)
                    .fillMaxWidth(1.0f)
                    .height(dimensionResource(2131165404, composer)),
                label,
                ItemClickLambda(item, selectAction, selectAllAction, 2),
                false,
                true,
                composableLambda(composer, 1144309844, ItemTrailingLambda(item, reverse, 7)),
                composer,
                221184,
                8
            )
        }
        // Closes the two groups opened before the loop, then the node, then the layout and outer
        // groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
