/*
 * Composes the content for one dialog action, chosen by caseIndex each time the runtime invokes it
 * with a Composer and change flags. Most cases read a string resource, pick a color and pass both,
 * with onAction, to AlertDialogComposable.ActionButton through an ActionHolder. Cases 8 and 10
 * through 13 instead build a column layout node step by step, then put the button and an
 * AppComposables.ItemDivider inside it and finish with emitFourBooleans. The class holds only its
 * two constructor values, so every pass rebuilds the branch from caseIndex, unless the change
 * flags and the composer allow the whole body to be skipped.
 */
package app.ads.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import app.compose.content.AppComposables
import app.ui.compose.ActionHolder
import app.ui.compose2.AlertDialogComposable
import app.ui.lambdas2.Arrangement
import app.ui.lambdas2.BoxMeasurePolicies
import com.bumptech.glide.ComposeStrings.stringResource
import composition.ComposeGroups.emitFourBooleans
import composition.ComposeGroups.updateCompositeKeyHash
import errors.ComposeErrors.invalidApplier
import graphics.ColorValue
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.ComposeColors.colorResource
import node.ComposeNodeKeys
import updater.NodeUpdater

// Dialog content; caseIndex selects which action (and, for some cases, a column with a divider) is shown.
class DialogContentLambda(
    val onAction: () -> Unit,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Called by the runtime as a Function2. changed carries the caller's change flags, and
     * composer serves every resource lookup, group and node in the branches below.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked flags equal 2 and the composer reports it may skip. For
        // example, changed = 2 gives 2 and 11 = 2, so a skipping composer skips. changed = 3 gives
        // 3 and 11 = 3, so the body always runs. changed = 6 gives 2 and also skips.
        val isNotSkipping = (changed and 11) != 2 || !composer.skipping
        if (isNotSkipping) {
            // Modifier with no elements. Only the column branches use it, where it becomes the
            // node's materializer.
            val modifier = Modifier
            // Each caseIndex from 0 to 21 has its own branch, and any other value, negatives
            // included, goes to else. Some branches have identical code: 3 and 7, 5 and 6, and 8,
            // 11, 12 and 13. An edit to one of them leaves its twins unchanged.
            when (caseIndex) {
                0 -> {
                    val text = stringResource(2131952604, composer)
                    // Cases 0, 1, 2 and 20 use the fixed ColorValue.White. The other cases read
                    // color resource 2131100462 through the composer.
                    val white = ColorValue(ColorValue.White)
                    // Default holder shape: the callback in the third slot, the second flag true
                    // and the fourth false, final argument 216. ActionButton receives 0.0f, null
                    // and the trailing pair 8 and 6.
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, white, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                1 -> {
                    val text = stringResource(2131952456, composer)
                    val white = ColorValue(ColorValue.White)
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, white, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                2 -> {
                    val text = stringResource(2131951664, composer)
                    val white = ColorValue(ColorValue.White)
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, white, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                3 -> {
                    val text = stringResource(2131953227, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    // The callback moves to the fifth ActionHolder slot, with the third slot null.
                    // The second flag becomes false and the fourth true, and the final argument is
                    // 198 instead of 216. Cases 4 and 7 use the same arrangement.
                    AlertDialogComposable.ActionButton(ActionHolder(text, false, null, true, onAction, black, null, null, 198), 0.0f, null, composer, 8, 6)
                }
                4 -> {
                    val text = stringResource(2131953363, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, false, null, true, onAction, black, null, null, 198), 0.0f, null, composer, 8, 6)
                }
                5 -> {
                    val text = stringResource(2131952876, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    // Case 6 repeats this branch exactly: the same string, color and holder.
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                6 -> {
                    val text = stringResource(2131952876, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                7 -> {
                    val text = stringResource(2131953227, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, false, null, true, onAction, black, null, null, 198), 0.0f, null, composer, 8, 6)
                }
                8 -> {
                    // First of three replaceable groups opened in this branch. The second opens
                    // two lines down and the third just before the children, so all three are open
                    // when the button and divider are emitted.
                    composer.startReplaceableGroup(-483455358)
                    // Column measure policy with top arrangement and start alignment. It is
                    // attached to the node below through SetMeasurePolicy.
                    val layout = BoxMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // density holds the composer's compound key hash. It is compared with the
                    // remembered value below to decide whether the node's key hash is written.
                    val density = composer.compoundKeyHash
                    // layoutDirection holds the current composition local map. The node receives
                    // it through SetResolvedCompositionLocals.
                    val layoutDirection = composer.currentCompositionLocalMap
                    val factory = ComposeNodeKeys.Constructor
                    // Turns the empty modifier into a function that runs once the node exists,
                    // taking a SkippableUpdater around the composer.
                    val helperLambda = modifierMaterializerOf(modifier)
                    // Calls invalidApplier when the composer's applier is not an Applier. This
                    // check comes before any node is started.
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startNode()
                    // A new node is built from ComposeNodeKeys.Constructor only while the composer
                    // is inserting. On later passes the existing node is reused, so the updates
                    // below act on that node.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy is set first, then the composition locals. Both go
                    // through NodeUpdater against the node just created or reused.
                    NodeUpdater.updateNode(composer, layout, ComposeNodeKeys.SetMeasurePolicy)
                    NodeUpdater.updateNode(composer, layoutDirection, ComposeNodeKeys.SetResolvedCompositionLocals)
                    val density2 = ComposeNodeKeys.SetCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from density. A remembered 17 against a current 42 writes it; 42
                    // against 42 leaves it alone.
                    if (composer.inserting || composer.rememberedValue() != density) {
                        updateCompositeKeyHash(density, composer, density, density2)
                    }
                    // Applies the materialized modifier to the current node. It comes after node
                    // creation and property updates, so it acts on this column's node.
                    helperLambda.invoke(SkippableUpdater(composer), composer, 0)
                    // Inner group for the column's children: the button first, then the divider.
                    composer.startReplaceableGroup(2058660585)
                    val text = stringResource(2131952377, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    // Same holder shape as the default text buttons, emitted as the column's first
                    // child.
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                    // Divider placed under the button, called with null, zero values and the
                    // trailing pair 0 and 7.
                    AppComposables.ItemDivider(null, 0, 0.0f, composer, 0, 7)
                    // Last call of the column branch, with the fixed flags false, true, false,
                    // false. Above, the branch opens three groups and a node, and no other call in
                    // it closes them.
                    emitFourBooleans(composer, false, true, false, false)
                }
                9 -> {
                    val text = stringResource(2131951744, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                10 -> {
                    // Same column construction as case 8, differing only in the string resource
                    // read for the button.
                    composer.startReplaceableGroup(-483455358)
                    val layout = BoxMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.compoundKeyHash
                    val layoutDirection = composer.currentCompositionLocalMap
                    val factory = ComposeNodeKeys.Constructor
                    val helperLambda = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.updateNode(composer, layout, ComposeNodeKeys.SetMeasurePolicy)
                    NodeUpdater.updateNode(composer, layoutDirection, ComposeNodeKeys.SetResolvedCompositionLocals)
                    val density2 = ComposeNodeKeys.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != density) {
                        updateCompositeKeyHash(density, composer, density, density2)
                    }
                    helperLambda.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val text = stringResource(2131951725, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                    AppComposables.ItemDivider(null, 0, 0.0f, composer, 0, 7)
                    emitFourBooleans(composer, false, true, false, false)
                }
                // Identical to case 8, down to the string resource.
                11 -> {
                    composer.startReplaceableGroup(-483455358)
                    val layout = BoxMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.compoundKeyHash
                    val layoutDirection = composer.currentCompositionLocalMap
                    val factory = ComposeNodeKeys.Constructor
                    val helperLambda = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.updateNode(composer, layout, ComposeNodeKeys.SetMeasurePolicy)
                    NodeUpdater.updateNode(composer, layoutDirection, ComposeNodeKeys.SetResolvedCompositionLocals)
                    val density2 = ComposeNodeKeys.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != density) {
                        updateCompositeKeyHash(density, composer, density, density2)
                    }
                    helperLambda.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val text = stringResource(2131952377, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                    AppComposables.ItemDivider(null, 0, 0.0f, composer, 0, 7)
                    emitFourBooleans(composer, false, true, false, false)
                }
                // Identical to case 8.
                12 -> {
                    composer.startReplaceableGroup(-483455358)
                    val layout = BoxMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.compoundKeyHash
                    val layoutDirection = composer.currentCompositionLocalMap
                    val factory = ComposeNodeKeys.Constructor
                    val helperLambda = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.updateNode(composer, layout, ComposeNodeKeys.SetMeasurePolicy)
                    NodeUpdater.updateNode(composer, layoutDirection, ComposeNodeKeys.SetResolvedCompositionLocals)
                    val density2 = ComposeNodeKeys.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != density) {
                        updateCompositeKeyHash(density, composer, density, density2)
                    }
                    helperLambda.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val text = stringResource(2131952377, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                    AppComposables.ItemDivider(null, 0, 0.0f, composer, 0, 7)
                    emitFourBooleans(composer, false, true, false, false)
                }
                // Identical to case 8.
                13 -> {
                    composer.startReplaceableGroup(-483455358)
                    val layout = BoxMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.compoundKeyHash
                    val layoutDirection = composer.currentCompositionLocalMap
                    val factory = ComposeNodeKeys.Constructor
                    val helperLambda = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.updateNode(composer, layout, ComposeNodeKeys.SetMeasurePolicy)
                    NodeUpdater.updateNode(composer, layoutDirection, ComposeNodeKeys.SetResolvedCompositionLocals)
                    val density2 = ComposeNodeKeys.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != density) {
                        updateCompositeKeyHash(density, composer, density, density2)
                    }
                    helperLambda.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val text = stringResource(2131952377, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                    AppComposables.ItemDivider(null, 0, 0.0f, composer, 0, 7)
                    emitFourBooleans(composer, false, true, false, false)
                }
                14 -> {
                    // Cases 14, 15, 16, 19 and else share the default holder shape and the
                    // resource color; they differ only in the string resource.
                    val text = stringResource(2131953178, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                15 -> {
                    val text = stringResource(2131952915, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                16 -> {
                    val text = stringResource(2131952495, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                17 -> {
                    val text = stringResource(2131952833, composer)
                    // The color is read from resource 2131100462, as in the neighbouring cases,
                    // not from ColorValue.White.
                    val white = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, white, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                18 -> {
                    // No string is looked up here. The holder gets null as its text and 217 as its
                    // final argument instead of 216.
                    val black = ColorValue(colorResource(2131100462, composer))
                    // ActionButton receives the trailing pair 56 and 4 instead of 8 and 6. Case 21
                    // is the only other branch that does this.
                    AlertDialogComposable.ActionButton(ActionHolder(null, true, onAction, false, null, black, null, null, 217), 0.0f, null, composer, 56, 4)
                }
                19 -> {
                    val text = stringResource(2131952708, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                20 -> {
                    val text = stringResource(2131952945, composer)
                    // Last branch that uses the fixed ColorValue.White.
                    val white = ColorValue(ColorValue.White)
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, white, null, null, 216), 0.0f, null, composer, 8, 6)
                }
                21 -> {
                    val text = stringResource(2131953054, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    // Keeps the default holder shape but, like case 18, passes 56 and 4 to
                    // ActionButton.
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 56, 4)
                }
                else -> {
                    // Reached for any caseIndex outside 0 through 21. It still shows a button
                    // wired to onAction, with its own string resource.
                    val text = stringResource(2131952831, composer)
                    val black = ColorValue(colorResource(2131100462, composer))
                    AlertDialogComposable.ActionButton(ActionHolder(text, true, onAction, false, null, black, null, null, 216), 0.0f, null, composer, 8, 6)
                }
            }
        } else {
            // Moves the composer to the end of the current group, so the content emitted by an
            // earlier pass stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
