/*
 * Builds a three-argument composable body whose branch is fixed by kind, which each public
 * constructor sets while filling the shared content, state and extra slots. Kind 0 shows a loading
 * indicator or a text form, kind 1 shows a card section of tag rows, and kind 2 shows a "+ n" chip
 * for tags cut from a list. Each branch casts the slots back to the types its constructor stored,
 * so kind and slot types must stay in step.
 */
package app.state2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cards.Cards
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import content.ContentState
import content.ContentViewModel
import fields.FormFields
import header.ColorHeaderLambda
import input.StateSlotLambda
import tags.TagRowsLambda
import theme.AppTheme
import toggle.StateActionLambda

/** Three-argument composable lambda: kind 0 renders the screen body inside the scaffold padding,
 *  kind 1 renders the tag section item, kind 2 renders the "+ n" chip for hidden tags. */
@Suppress("UNCHECKED_CAST")
public class TagScreenContentLambda private constructor(
    private val kind: Int,
    private val color: Long,
    private val secondaryColor: Long,
    private val content: Any,
    private val state: MutableState<*>,
    private val extra: Any,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Kind 1 puts rows in content, rowsState in state and selectionState in extra.
     */
    public constructor(
        color: Long,
        secondaryColor: Long,
        rowsState: MutableState<*>,
        selectionState: MutableState<*>,
        rows: List<*>,
    ) : this(1, color, secondaryColor, rows, rowsState, selectionState)

    /**
     * Kind 0 puts the ContentState holder in content, the text field's state in state and the view
     * model in extra.
     */
    public constructor(
        uiStateFlow: MutableState<ContentState>,
        color: Long,
        secondaryColor: Long,
        textState: MutableState<String>,
        viewModel: ContentViewModel,
    ) : this(0, color, secondaryColor, uiStateFlow, textState, viewModel)

    /**
     * Kind 2 puts the full tag list in content, the expanded flag in state and the selected-tag
     * map, keyed by tag id, in extra.
     */
    public constructor(
        allTags: TagList,
        color: Long,
        secondaryColor: Long,
        selectedTags: Map<*, *>,
        expandedState: MutableState<*>,
    ) : this(2, color, secondaryColor, allTags, expandedState, selectedTags)

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                // When the caller left the padding bits (0xe) empty, they are filled from changed:
                // 2 if the padding is the same, 4 if it is new. For example, p3 = 16 with the same
                // padding gives dirty = 18.
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (!p2.changed(paddingValues)) 2 else 4) else p3
                // Skipping happens only when the masked flags equal 18. Dirty 18 qualifies, but
                // new padding gives dirty 20, and 20 and 0x5b is 16, so the body recomposes.
                if ((dirty and 0x5b) == 18) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                        return
                    }
                }
                val uiStateFlow = content as State<ContentState>
                // Reading value during composition makes this body recompose when the state
                // changes, which switches it between the indicator and the form.
                val isLoading = uiStateFlow.value.isLoading
                val modifier = Modifier
                if (isLoading) {
                    // The two branches open different group keys, so switching between loading and
                    // the form replaces one subtree instead of reusing its slots.
                    p2.startReplaceableGroup(-694078680)
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                        .then(androidx.compose.foundation.layout.d_2.c)
                    p2.startReplaceableGroup(733328855)
                    val measurePolicy = w.r_2.c(Z.a_2.y, false, p2)
                    p2.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val factory = u0.l_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                    // The layout node is emitted only if the applier passes this type check;
                    // otherwise dg.G_2.s is called and a NullPointerException is thrown.
                    if (p2.applier !is Applier<*>) {
                        dg.G_2.s()
                        throw NullPointerException()
                    }
                    p2.startReusableNode()
                    // A node is created only on first insertion. Later compositions reuse it and
                    // set its measure policy and composition locals again.
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    Yf.v_2.d1(p2, measurePolicy, u0.l_2.f)
                    Yf.v_2.d1(p2, localMap, u0.l_2.e)
                    val setCompositeKeyHash = u0.l_2.i
                    // The key hash is written only for a new node or when the remembered hash
                    // differs.
                    if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                        n8.a_2.x(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
                    }
                    n8.a_2.z(p2, skippableContent, p2, 0, 2058660585)
                    val indicatorModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, Z.a_2.C)
                    G.r2_2.b(0.0f, 0, 0, 28, color, 0L, p2, indicatorModifier)
                    n8.a_2.A(p2, false, true, false, false)
                    p2.endReplaceableGroup()
                } else {
                    p2.startReplaceableGroup(-693689165)
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, paddingValues)
                    val viewModel = extra as ContentViewModel
                    val textState = state as MutableState<String>
                    p2.startReplaceableGroup(-483455358)
                    val measurePolicy = w.w_2.a(w.l_2.c, Z.a_2.K, p2)
                    p2.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = p2.compoundKeyHash
                    val localMap = p2.currentCompositionLocalMap
                    val factory = u0.l_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                    if (p2.applier !is Applier<*>) {
                        dg.G_2.s()
                        throw NullPointerException()
                    }
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }
                    Yf.v_2.d1(p2, measurePolicy, u0.l_2.f)
                    Yf.v_2.d1(p2, localMap, u0.l_2.e)
                    val setCompositeKeyHash = u0.l_2.i
                    if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                        n8.a_2.x(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
                    }
                    n8.a_2.z(p2, skippableContent, p2, 0, 2058660585)
                    val titleWidthModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val titleHorizontalPadding = 32f
                    // The title fills the width, inset 32 at the left and right and 46 at the top,
                    // with no bottom inset.
                    val titleModifier = androidx.compose.foundation.layout.a_2.s(
                        titleWidthModifier, titleHorizontalPadding, 46f, titleHorizontalPadding, 0.0f, 8,
                    )
                    G.s4_2.b(
                        com.bumptech.glide.d_2.w0(2131952751, p2), titleModifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(p2), p2, 48, 0, 65532,
                    )
                    val horizontalPadding = 16f
                    val topPadding = 24f
                    // The field shows textState and marks an error from hasError. Each edit goes
                    // through TextChangeLambda, which stores the text and asks the view model to
                    // clear a pending error.
                    FormFields.TextInput(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.s(
                                modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8,
                            ),
                            1.0f,
                        ),
                        textState.value, false, 0, false,
                        uiStateFlow.value.hasError, false, TextChangeLambda(viewModel, textState, uiStateFlow, 0),
                        dg.G_2.l(p2, 1043296880, StateSlotLambda(uiStateFlow, 3)), null, null, null, null, null, 0, p2,
                        100663302, 0, 32348,
                    )
                    val buttonModifier = androidx.compose.foundation.layout.a_2.s(
                        modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8,
                    )
                    val buttonText = com.bumptech.glide.d_2.w0(2131951744, p2)
                    // For example, "abc" with no error enables the button, while "   ", or any
                    // text while hasError is true, disables it.
                    val enabled = !textState.value.isBlank() && !uiStateFlow.value.hasError
                    // The submit action reads textState when clicked, so it sends the text as it
                    // is at that moment.
                    val onSubmit = ValueSubmitLambda(viewModel, textState, 0)
                    com.bumptech.glide.e_2.e(384, 0, color, secondaryColor, p2, buttonModifier, buttonText, onSubmit, enabled)
                    n8.a_2.B(modifier, 150, p2, false, true)
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                    p2.endReplaceableGroup()
                }
            }
            1 -> {
                // Kind 1 checks no argument, so only the flag bits masked with 0x51 decide
                // skipping, and they must equal 16.
                if ((p3 and 0x51) == 16) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 7f
                val cardModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, 16f)
                val header = dg.G_2.l(p2, 1202894365, ColorHeaderLambda(color, secondaryColor, 1))
                val rows = content as List<*>
                val selectionState = extra as MutableState<*>
                Cards.Section(
                    cardModifier, spacing, header,
                    dg.G_2.l(p2, -204887817, TagRowsLambda(color, secondaryColor, state, selectionState, rows)),
                    p2, 3510, 0,
                )
            }
            else -> {
                // p1 holds the count of tags not shown, and its changed bits are filled and tested
                // against 18 the same way as the padding in kind 0.
                val hiddenCount = (p1 as Number).toInt()
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (!p2.changed(hiddenCount)) 2 else 4) else p3
                if ((dirty and 0x5b) == 18) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                        return
                    }
                }
                val label = "+ $hiddenCount"
                val allTags = content as TagList
                // Takes the last hiddenCount tags: with 10 tags and a count of 3 this is
                // subList(7, 10). A count below 0 or above the list size makes subList throw
                // IndexOutOfBoundsException.
                val hiddenTags: List<TagItem> = allTags.subList(allTags.size - hiddenCount, allTags.size)
                val selectedTags = extra as Map<*, *>
                // The chip reads as selected when any hidden tag's id is a key in the selected
                // map. A count of 0 gives false.
                val anySelected = hiddenTags.any { selectedTags.keys.contains(it.id) }
                p2.startReplaceableGroup(-933702841)
                // The handler is created once and kept in the slot table. Later compositions reuse
                // it, so it keeps the state from the first composition.
                var onClick = p2.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = StateActionLambda(state, 2)
                    p2.updateRememberedValue(onClick)
                }
                p2.endReplaceableGroup()
                com.bumptech.glide.e_2.j(
                    null, null, label, true, anySelected, color, secondaryColor, onClick as () -> Unit, p2, 12585984, 3,
                )
            }
        }
    }
}
