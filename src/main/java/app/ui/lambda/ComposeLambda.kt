/*
 * Packs many small callbacks into one two-argument function object: the integer classId picks
 * which body runs when it is invoked, and first and second hold that body's two captured values.
 * The generic invoke(Any?, Any?) runs gesture, scroll, paging-hint, workout-navigation and
 * poll-answer bodies inline. It sends ids 17 and 28 to the string overload, ids 3 and 5 to
 * measure, and every other id to invokeContent, which runs the pair as a Compose content lambda
 * taking a Composer and a changed mask. measure with id 3 builds a fresh instance with id 2 to
 * subcompose its content, so those two ids work as a pair. Each body casts first, second and the
 * arguments to the types it expects, so an instance built with a mismatched pair fails with
 * ClassCastException only when invoked.
 */
package app.ui.lambda

import accounts.AccountSelectorViewModel
import actionbars.ActionBars
import actions.ActionLambda
import ads.AdsLambda
import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import app.diet.WorkoutNavAction
import poll.ui.CustomPollItem
import poll.ui.PollExperienceViewModel
import poll.ui.PollQuestionsViewModel
import poll.ui.SubmitAnswerAction
import app.ui.compose.ActionHolder
import app.ui.compose.ButtonState
import app.ui.compose.ErrorContent
import app.ui.compose.ListItemParams
import app.ui.popup.PopupContentLambda
import app.ui.popup.PopupLambdas
import app.ui.popup.PopupLayout
import app.ui.popup.PopupLayoutCallback
import app.ui.popup.PopupMeasurePolicy
import buttons.PrimaryButtons
import calendar.BookedActivityLambda
import casts.CastErrors
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.common.entities.api.ads.AdsData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.SeeWorkoutActivity
import components.AppComponents
import compose.runtime.Applier
import compose.runtime.Composer
import compose.runtime.ComposerImpl
import compose.runtime.Effects
import compose.runtime.SkippableUpdater
import compose.runtime.State
import composables.ComposableHelpers
import composables.DimensionResources
import defaults.FallbackContent
import details.LabelValueItem
import effects.EffectLambda
import events.TodayWorkoutDetailEvent
import events.TodayWorkoutEvent
import form.FormState
import form.FormViewModel
import geometry.Offset
import graphics.Color
import graphics.ImageBitmap
import graphics.Shapes
import images.AspectRatio
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import launching.ScopeLaunchers
import layout.ContentScales
import layout.MeasurePolicy
import layout.MeasureResult
import layout.NodeState
import layout.OnPositionedElement
import layout.SubcomposeMeasureScope
import layouts.Arrangements
import layouts.ColumnMeasure
import layouts.LayoutLambda
import layouts.PaddingValues
import layouts.RowMeasure
import layouts.RowScopeInstance
import lambdas.ComposableLambdaImpl
import lazyitems.LazyItemContent
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.LazyLayoutMeasureScopeImpl
import lazylayout.LazySaveableStateHolder
import material.ButtonDefaults
import material.MaterialTexts
import material3.Icons
import material3.Texts
import navcompose.ComposeDestination
import navigation.NavBackStackEntry
import navigation.Navigator
import node.ComposeUiLambda
import node.ComposeUiNodeSetters
import notifications.NotificationLambda
import outlines.ComposeOutlines
import paging.HintState
import paging.LoadType
import paging.ViewportHint
import pointer.PointerInputChange
import semantics.SemanticsModifiers
import settings.SettingsRepositoryHolder
import shapes.RoundedShapes
import shared.SharedComponents
import sharing.ContextActionLambda
import style.TextAlign
import typography.AppTextStyles
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import unit.Constraints
import updater.Updater
import vector.ImageVector
import velocity.VelocityTracker
import velocity.VelocityTrackers
import viewmodels.ViewModelScopes
import webcontent.WebContentViewHolder
import workoutdetail.SeeWorkoutState
import workoutdetail.WorkoutActionLambda
import workoutdetail.WorkoutEventLambda
import workoutdetail.WorkoutNavigationLambda
import workoutscreen.SeeWorkoutScreen

/**
 * Shared two-argument lambda; [classId] selects which body runs, with [first] and [second]
 * holding the captured values of that body.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val classId: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Entry point for every instance. Ids 0, 1, 13, 21 and 22 are handled inline. Ids 3 and 5
     * return the MeasureResult from measure. Ids 17 and 28 go to the string overload. Every other
     * id, including any id above 28, falls to invokeContent. Only the measure ids return something
     * other than Unit, and callers of those two ids must cast the result themselves.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                // Drag callback: p1 is the pointer change and p2 the drag offset. first must be a
                // VelocityTracker and second a LongRef that receives the latest drag amount.
                val change = p1 as PointerInputChange
                val dragAmount = (p2 as Offset).packedValue
                // The change is fed to the velocity tracker before it is consumed, so the tracker
                // still records this sample. The packed Offset long then holds both axes in one
                // value, which lets a single LongRef carry the last drag delta out of the
                // callback.
                VelocityTrackers.addPointerInputChange(first as VelocityTracker, change)
                change.consume()
                (second as Ref.LongRef).element = dragAmount
                return Unit
            }
            // Scroll-driving callback: p1 is a running target position, first is a FloatRef
            // holding the amount applied so far, and second is the scroll scope that performs the
            // scroll.
            1 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val consumed = first as Ref.FloatRef
                val previous = consumed.element
                // Only the difference from the previous value is scrolled, and the stored total
                // becomes previous plus whatever scrollBy returns. For example, with previous 10
                // and value 25, scrollBy(15) is called; if it returns 12, the FloatRef becomes 22,
                // so the next call scrolls from 22 rather than from 25.
                consumed.element = (second as ScrollScope).scrollBy(value - previous) + previous
                return Unit
            }
            // Invoked by the content lambda that measure builds for id 3: first is the caller's
            // three-argument content and second is the scope object built in measure.
            2 -> {
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // Ids 3 and 5 unwrap the Constraints value class into its raw long before handing it
            // to measure, which rebuilds it only where a callee needs the boxed type.
            3 -> return measure(p1 as SubcomposeMeasureScope, (p2 as Constraints).value)
            4 -> {
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            5 -> return measure(p1 as SubcomposeMeasureScope, (p2 as Constraints).value)
            6, 7, 8, 9, 10, 11, 12 -> {
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // Paging-hint callback: first is the LoadType and second the ViewportHint, possibly
            // null. p1 is the prepend HintState and p2 the append HintState.
            13 -> {
                val prependHint = p1 as HintState
                val appendHint = p2 as HintState
                // Only the state matching the load type is touched. PREPEND updates p1, and every
                // other LoadType value updates p2.
                if ((first as LoadType) == LoadType.PREPEND) {
                    val hint = second as ViewportHint?
                    prependHint.latestHint = hint
                    // latestHint is always overwritten, even with null, but a null hint is never
                    // emitted, so collectors of hintFlow see only real hints while a cleared hint
                    // is still reflected in latestHint.
                    if (hint != null) {
                        prependHint.hintFlow.tryEmit(hint)
                    }
                } else {
                    val hint = second as ViewportHint?
                    appendHint.latestHint = hint
                    if (hint != null) {
                        appendHint.hintFlow.tryEmit(hint)
                    }
                }
                return Unit
            }
            14, 15, 16 -> {
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // The generic entry only casts both arguments to String and then delegates. A
            // non-String argument fails here before any intent is built.
            17 -> {
                invoke(p1 as String, p2 as String)
                return Unit
            }
            18, 19, 20 -> {
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // Workout navigation callback: p1 picks the action by ordinal. p2 is cast to
            // WorkoutResumeData only as a type check; its value is not used.
            21 -> {
                val action = p1 as WorkoutNavAction
                p2 as WorkoutResumeData
                // Ordinals 0 and 1 send TodayWorkoutEvent or TodayWorkoutDetailEvent through the
                // event callback held in first. Ordinal 2 starts the prompts on the
                // PollExperienceViewModel in second. Any other ordinal does nothing.
                when (action.ordinal) {
                    0 -> (first as Function1<Any?, Any?>).invoke(TodayWorkoutEvent)
                    1 -> (first as Function1<Any?, Any?>).invoke(TodayWorkoutDetailEvent)
                    2 -> (second as PollExperienceViewModel).startPrompts()
                }
                return Unit
            }
            // Poll answer callback: p1 is the chosen Answer and p2 the free-text answer. first is
            // the questions view model and second the poll item whose question is answered.
            22 -> {
                val answer = p1 as Answer
                val textAnswer = p2 as String
                val viewModel = first as PollQuestionsViewModel
                val question = (second as CustomPollItem).question
                // Submission runs as a coroutine in the view model's own scope, so it is tied to
                // that view model's lifetime rather than to this callback. The callback returns
                // immediately without waiting for the answer to be sent.
                ScopeLaunchers.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null,
                    SubmitAnswerAction(viewModel, question, answer, textAnswer, null), 3
                )
                return Unit
            }
            23, 24, 25, 26, 27 -> {
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            28 -> {
                invoke(p1 as String, p2 as String)
                return Unit
            }
            else -> {
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Handles ids 17 and 28. Both receive a token and a center id as strings, in that order.
     */
    fun invoke(token: String, centerId: String) {
        // Id 28 takes the else branch. It forwards token and centerId, plus the value currently
        // read from the settings repository's preferences, to the three-argument callback in
        // first. The preferences are read at call time, so each call sees the latest stored value.
        when (classId) {
            // Opens WebViewActivity. first is a view holder whose view supplies the Context, and
            // second carries the optional custom colour.
            17 -> {
                val holder = first as WebContentViewHolder
                val intent = Intent(holder.view.context, WebViewActivity::class.java)
                val params = second as ListItemParams
                val view = holder.view
                val context = view.context
                // centerId must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException otherwise, before startActivity is reached. For example,
                // "42" becomes 42 and is passed with the context and token to buildWebUrl, whose
                // result goes into the URL_CUSTOM extra.
                intent.putExtra("URL_CUSTOM", SharedComponents.buildWebUrl(Integer.parseInt(centerId), context, token))
                // With no custom colour, CUSTOM_COLOR is put as an explicit null extra. Otherwise
                // it holds what a_2.t returns for the colour's value.
                val customColor = params.customColor
                intent.putExtra(
                    "CUSTOM_COLOR",
                    if (customColor != null) androidx.compose.ui.graphics.a_2.t(customColor.value) else null
                )
                // The activity is started from the holder view's context. If that context is not
                // an Activity, Android requires FLAG_ACTIVITY_NEW_TASK, which is not set here.
                view.context.startActivity(intent)
            }
            else -> {
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    token, centerId, (second as SettingsRepositoryHolder).repository.preferences.get()
                )
            }
        }
    }

    /**
     * Runs the instance as a composable body. changed is the Compose changed mask passed by the
     * caller. Each branch opens and closes its own groups, and those group calls must stay
     * balanced, or the composer's slot table becomes inconsistent.
     */
    fun invokeContent(composer: Composer, changed: Int) {
        // These four values are read on every call, whatever the id, and are shared by the
        // branches that need them. The composition strategy is used only by ids 16 and 27.
        val compositionStrategy = androidx.compose.ui.platform.B0_2.z
        val startAlignment = Alignments.start
        val rectangle = Shapes.rectangle
        val baseModifier = ModifierCompanion.instance
        when (classId) {
            2 -> {
                // Shared skip guard used by most branches: with changed = 2, 2 and 0xb is 2, so if
                // the composer is also skipping, the whole body is skipped with skipToGroupEnd.
                // With changed = 3, the test gives 3 and the body always runs.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    second as androidx.compose.foundation.layout.c_2, composer, 0
                )
            }
            // Composes one lazy-list item. first is the item content factory and second the cached
            // content holding the item's key and last known index.
            4 -> {
                var found = false
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val contentFactory = first as ItemContentFactory
                val itemProvider = contentFactory.itemProvider.invoke() as ItemProvider
                val cachedContent = second as CachedItemContent
                // The cached index is tried first because checking one key is cheaper than a full
                // key lookup.
                var index = cachedContent.lastKnownIndex
                val itemCount = itemProvider.getItemCount()
                val key = cachedContent.key
                // The item may have moved since the last composition: look it up again by key.
                if (index >= itemCount || itemProvider.getKey(index) != key) {
                    // Lookup example: lastKnownIndex 5 with an item count of 5 fails the bound
                    // check, so getIndex(key) runs. If it returns 3, the cache becomes 3 and the
                    // item is composed at 3. If it returns -1, the cache keeps 5 and found stays
                    // false.
                    index = itemProvider.getIndex(key)
                    if (index != -1) {
                        cachedContent.lastKnownIndex = index
                    }
                }
                if (index != -1) {
                    found = true
                }
                val composerImpl = composer as ComposerImpl
                // The reusable group is keyed on whether the item was found, so a found and a
                // missing item occupy different group states. changed(found) tells the
                // deactivation step whether that state differs from the previous composition.
                composerImpl.startReusableGroup(found)
                val foundChanged = composerImpl.changed(found)
                if (found) {
                    LazyItemContent.skippableItem(
                        itemProvider, contentFactory.saveableStateHolder, index, cachedContent.key, composerImpl, 0
                    )
                } else {
                    // A key that no longer exists deactivates the group's content instead of
                    // removing it, so the slots can be reused if the item comes back.
                    composerImpl.deactivateToEndGroup(foundChanged)
                }
                composerImpl.endReusableGroup()
                // The disposable effect is keyed on the item key, so it is disposed and restarted
                // whenever this slot starts serving a different key.
                Effects.disposableEffect(key, EffectLambda(13, cachedContent), composerImpl)
            }
            // first is a LazySaveableStateHolder and second the content that receives it. The
            // changed mask passed to the content is a constant, not the caller's changed value.
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val stateHolder = first as LazySaveableStateHolder
                // The registry is stored into the holder's parentRegistry before the content runs,
                // so anything the content saves through the holder is attached to the registry
                // obtained for this composer.
                val registry = com.bumptech.glide.e_2.r0(composer)
                stateHolder.parentRegistry.value = registry
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(stateHolder, composer, 8)
            }
            // Optional content slot: first is a composable, possibly null, and second is the
            // Modifier used only by the fallback.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val content = first as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    val composerImpl = composer as ComposerImpl
                    // The two branches use different replaceable group keys, so switching between
                    // null and non-null content replaces the group rather than reusing the other
                    // branch's slots.
                    composerImpl.startReplaceableGroup(1275643845)
                    FallbackContent.show(second as Modifier, composerImpl, 0)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1275643915)
                    content.invoke(composerImpl, 0)
                    composerImpl.end(false)
                }
            }
            // Builds a row layout node for button content. first supplies PaddingValues and second
            // is the row content.
            8 -> {
                // This branch masks with 3 instead of 0xb. With changed = 10, 10 and 3 is 2, so
                // the body may skip. Under the shared guard, 10 and 0xb is 10 and it would always
                // run.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The row modifier starts from the base modifier with the button default minimum
                // width and height, then applies first's PaddingValues through a_2.n.
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.a(baseModifier, ButtonDefaults.minWidth, ButtonDefaults.minHeight),
                    first as PaddingValues
                )
                val arrangement = Arrangements.center
                val alignment = Alignments.centerVertically
                val content = second as Function3<Any?, Any?, Any?, Any?>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                // The row measure policy is requested inside the replaceable group that this
                // branch closes at the end through endLayout.
                val measurePolicy = RowMeasure.rowMeasurePolicy(arrangement, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodeSetters.factory
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(rowModifier)
                // Layout nodes can only be emitted when the composer's applier is an Applier;
                // otherwise ComposableHelpers.invalidApplier is called before any node is started.
                if (composerImpl.applier !is Applier<*>) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                // On first composition a new node is created from the factory. On recomposition
                // the existing node is reused, and the Updater calls below only push values that
                // differ from those already on it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                Updater.set(composerImpl, localMap, ComposeUiNodeSetters.setCompositionLocals)
                val setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                // The composite key hash is written only when the node is new or the remembered
                // hash differs, which avoids a redundant setter call on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndGroup(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // The row content runs with the shared RowScopeInstance and a constant changed
                // mask, after the node and its modifier are materialized and before the layout's
                // groups are closed.
                content.invoke(RowScopeInstance.instance, composerImpl, 6)
                // endLayout closes what this branch opened after the applier check: the content
                // group, the node and the two replaceable groups. Content added after this call
                // would land outside the row.
                ComposeOutlines.endLayout(composerImpl, false, true, false, false)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                CastErrors.throwCastError(first)
            }
            // Shares only the skip guard with the other content branches; the rest of the body
            // hands first to CastErrors.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // first is a NodeState whose active State is read during composition, so a change
                // to it recomposes this body. second is the content shown while active.
                val value = (first as NodeState).active.value as Boolean
                val booleanValue = value
                val content = second as Function2<Any?, Any?, Any?>
                val composerImpl = composer as ComposerImpl
                // The reusable group is keyed on the active flag. While inactive,
                // deactivateToEndGroup keeps the content's slots in place, so turning the flag
                // back on does not rebuild the content from scratch.
                composerImpl.startReusableGroup(value)
                val activeChanged = composerImpl.changed(booleanValue)
                if (booleanValue) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.deactivateToEndGroup(activeChanged)
                }
                composerImpl.endReusableGroup()
            }
            // Popup body: first is the PopupLayout and second a State passed to the popup content.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val semanticsModifier = SemanticsModifiers.semantics(baseModifier, false, PopupLambdas.semanticsProperties)
                val popupLayout = first as PopupLayout
                // The callback is attached through OnPositionedElement, so the PopupLayout is
                // called each time this node is positioned.
                val positionCallback = PopupLayoutCallback(popupLayout, 1)
                // Kept invisible until the popup position can be calculated.
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    semanticsModifier.then(OnPositionedElement(positionCallback)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                // The popup content is wrapped in a composable lambda keyed by a constant, which
                // keeps its identity stable across recompositions of this branch.
                val popupContent = ComposableHelpers.composableLambda(
                    composer, 606497925, PopupContentLambda(second as State<*>, 2)
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1406149896)
                val measurePolicy = PopupMeasurePolicy.instance
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodeSetters.factory
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(popupModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                Updater.set(composerImpl, localMap, ComposeUiNodeSetters.setCompositionLocals)
                val setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndGroup(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                popupContent.invoke(composerImpl, 6)
                // These four end calls must stay in this order. The end(true) call closes the node
                // begun by startNode, and the other three close groups opened in this branch.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            // Navigation destination host: runs the destination's own content with the back stack
            // entry in second and a constant changed mask.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (first as ComposeDestination).content.invoke(second as NavBackStackEntry, composer, 8)
            }
            // first is the click callback and second the bitmap, passed straight through to
            // AppComponents.bitmapButton.
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppComponents.bitmapButton(first as Function0<Unit>, second as ImageBitmap, composer, 64, 0)
            }
            // Renders one account row. Both callbacks built here capture the same
            // AccountSelectorViewModel from second, so every action from the row goes to that view
            // model.
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = second as AccountSelectorViewModel
                AppComponents.accountItem(
                    first as Account, null, androidx.compose.ui.platform.b0_2(18, viewModel),
                    ComposeUiLambda(22, viewModel), composer, Account.`$stable`, 2
                )
            }
            // first is the host ComposeView. Its composition strategy is set before the fragment
            // content is composed. Id 27 follows the same steps for a different fragment.
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (first as ComposeView).setViewCompositionStrategy(compositionStrategy)
                // The fragment screen is wrapped in a composable lambda keyed by a constant, which
                // keeps its identity stable across recompositions.
                com.bumptech.glide.e_2.d(
                    ComposableHelpers.composableLambda(
                        composer, 2033273976, LayoutLambda(13, second as AccountSelectorFragment)
                    ),
                    composer, 6
                )
            }
            // Label-value section: first is an optional title and second the list of rows. The
            // column background comes from the colour returned by k_2.y for the resource id.
            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.a_2.f(
                    baseModifier, kotlin.jvm.internal.k_2.y(2131099861, composer), rectangle
                )
                val title = first as String?
                val items = second as List<LabelValueItem>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodeSetters.factory
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                Updater.set(composerImpl, localMap, ComposeUiNodeSetters.setCompositionLocals)
                val setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndGroup(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                composerImpl.startReplaceableGroup(-1871567011)
                // The title group is always started and ended, even when the title is null, so the
                // item rows below keep the same group position whether or not a title is shown.
                if (title != null) {
                    val fillWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    val horizontal = 16f
                    val vertical = 8f
                    Texts.text(
                        title,
                        androidx.compose.foundation.layout.a_2.s(fillWidth, horizontal, vertical, horizontal, 0.0f, 8),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        AppTextStyles.sectionTitle(composerImpl), composerImpl, 48, 3120, 55292
                    )
                    // A divider under the title is drawn only together with the title, using the
                    // same horizontal and vertical values as the title text.
                    SharedComponents.divider(
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                            horizontal, vertical, horizontal, 0.0f, 8
                        ),
                        0, 0.0f, composerImpl, 6, 6
                    )
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-1871547725)
                // Rows are emitted in list order inside one replaceable group without per-item
                // keys. An empty list leaves only the optional title and the closing spacer.
                for (item in items) {
                    val fillWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    val horizontal = 16f
                    AppComponents.labelValueRow(
                        androidx.compose.foundation.layout.a_2.s(fillWidth, horizontal, 8f, horizontal, 0.0f, 8),
                        item.label, item.value, composerImpl, 6, 0
                    )
                }
                composerImpl.end(false)
                // endWithSpacer adds an 8f spacer on the base modifier as the column's last child
                // before closing; the two end calls that follow then close the outer groups.
                ComposeOutlines.endWithSpacer(baseModifier, 8f, composerImpl, false, true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            // Single action bar: first is an optional title and second the click callback, with
            // the button colour read from a resource on each composition.
            19 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val buttonColor = kotlin.jvm.internal.k_2.y(2131100462, composer)
                ActionBars.actionBar(
                    ActionHolder(
                        first as String?, false, null, true, second as Function0<Unit>,
                        Color(buttonColor), null, null, 198
                    ),
                    0.0f, null, composer, 8, 6
                )
            }
            // Ad header: first is the ad action callback and second the AdsData. Both are captured
            // in the AdsLambda that becomes the action bar's click handler.
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val onAdAction = first as Function3<Any?, Any?, Any?, Any?>
                val data = second as AdsData
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodeSetters.factory
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(baseModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                Updater.set(composerImpl, localMap, ComposeUiNodeSetters.setCompositionLocals)
                val setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndGroup(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                val buttonColor = kotlin.jvm.internal.k_2.y(2131100462, composerImpl)
                ActionBars.actionBar(
                    ActionHolder(
                        null, false, null, true, AdsLambda(onAdAction, data, 1),
                        Color(buttonColor), null, null, 199
                    ),
                    0f, null, composerImpl, 56, 4
                )
                // The divider sits below the action bar inside the same column, so both are laid
                // out in the order they are emitted.
                SharedComponents.divider(
                    androidx.compose.foundation.layout.a_2.q(baseModifier, 16f, 0.0f, 2), 0, 0.0f, composerImpl, 6, 6
                )
                ComposeOutlines.endLayout(composerImpl, false, true, false, false)
            }
            // Form submit button: first is a State holding FormState, and reading its value here
            // makes this body recompose when the form state changes.
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val horizontal = 16f
                val buttonModifier = androidx.compose.foundation.layout.a_2.s(baseModifier, horizontal, 0.0f, horizontal, 32f, 2)
                val text = com.bumptech.glide.d_2.w0(2131951744, composer)
                val containerColor = kotlin.jvm.internal.k_2.y(2131099764, composer)
                val contentColor = kotlin.jvm.internal.k_2.y(2131100462, composer)
                // The button state mirrors isButtonEnabled: true gives ENABLED and false gives
                // DISABLED. The click is an ActionLambda holding the FormViewModel from second.
                PrimaryButtons.primaryButton(
                    text,
                    if (((first as State<*>).value as FormState).isButtonEnabled) ButtonState.ENABLED else ButtonState.DISABLED,
                    buttonModifier, ActionLambda(11, second as FormViewModel), containerColor, contentColor, false,
                    composer, 0, 64
                )
            }
            // Icon from mutable references: first's ObjectRef element must hold an ImageVector and
            // second's LongRef element supplies the colour long. Both are read at composition
            // time, so later writes show only after a recomposition.
            24 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                Icons.icon(
                    (first as Ref.ObjectRef<*>).element as ImageVector, null, null,
                    (second as Ref.LongRef).element, composer, 56, 4
                )
            }
            // Notification sheet: a column holding three rows, an action bar header, a title and
            // subtitle, and the message. first is the close callback and second the
            // NotificationPushConfig.
            25 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c, Color.screenBackground, rectangle
                )
                val onClose = first as Function1<Any?, Unit>
                val config = second as NotificationPushConfig
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodeSetters.factory
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(columnModifier)
                // The applier check is computed once and reused for the three nested rows, which
                // all emit into the same composer.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy
                Updater.set(composerImpl, measurePolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNodeSetters.setCompositionLocals
                Updater.set(composerImpl, localMap, setCompositionLocals)
                val setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndGroup(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)

                // Header row with the action bar.
                val headerModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                // Each nested row repeats the outer node steps: start groups, check the applier,
                // create or reuse the node, then set the policy, the locals and the key hash. The
                // factory and setters from the outer column are reused.
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.start
                val topAlignment = Alignments.top
                val headerPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, topAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val headerKeyHash = composerImpl.compositeKeyHash
                val headerLocalMap = composerImpl.currentCompositionLocalMap()
                val headerUpdate = androidx.compose.ui.layout.a_2.j(headerModifier)
                if (!validApplier) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, headerPolicy, setMeasurePolicy)
                Updater.set(composerImpl, headerLocalMap, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                // Here the modifier updater is invoked directly and the content group opened by
                // hand, where other nodes do both through materializeAndGroup.
                headerUpdate.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The header's click is a NotificationLambda holding the close callback and the
                // config, so closing has access to the notification being shown.
                ActionBars.actionBar(
                    ActionHolder(null, false, null, true, NotificationLambda(onClose, config, 1), null, null, null, 231),
                    0.0f, null, composerImpl, 8, 6
                )
                ComposeOutlines.endLayout(composerImpl, false, true, false, false)

                // Row with the title and subtitle texts.
                val titleModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                composerImpl.startReplaceableGroup(693286680)
                val titlePolicy = RowMeasure.rowMeasurePolicy(rowArrangement, topAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val titleKeyHash = composerImpl.compositeKeyHash
                val titleLocalMap = composerImpl.currentCompositionLocalMap()
                val titleUpdate = androidx.compose.ui.layout.a_2.j(titleModifier)
                if (!validApplier) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, titlePolicy, setMeasurePolicy)
                Updater.set(composerImpl, titleLocalMap, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                }
                titleUpdate.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                com.bumptech.glide.e_2.h(
                    ErrorContent(
                        com.bumptech.glide.d_2.w0(2131953420, composerImpl),
                        com.bumptech.glide.d_2.w0(2131953524, composerImpl)
                    ),
                    composerImpl, 0
                )
                // These four end calls close the title row in order. The end(true) call matches
                // the row's startNode.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)

                // Row with the notification message.
                val messageModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                composerImpl.startReplaceableGroup(693286680)
                val messagePolicy = RowMeasure.rowMeasurePolicy(rowArrangement, topAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val messageKeyHash = composerImpl.compositeKeyHash
                val messageLocalMap = composerImpl.currentCompositionLocalMap()
                val messageUpdate = androidx.compose.ui.layout.a_2.j(messageModifier)
                if (!validApplier) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, messagePolicy, setMeasurePolicy)
                Updater.set(composerImpl, messageLocalMap, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != messageKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(messageKeyHash, composerImpl, messageKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndGroup(composerImpl, messageUpdate, composerImpl, 0, 2058660585)
                val message = config.message
                // A null message falls back to an empty string, so the row is always emitted and
                // the sheet keeps its three-row structure.
                val text = message ?: ""
                val bodyStyle = AppTextStyles.body(composerImpl)
                Texts.text(
                    text,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.p(
                            baseModifier, 16f, DimensionResources.dimension(2131165344, composerImpl)
                        ),
                        1.0f
                    ),
                    0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle,
                    composerImpl, 0, 0, 65020
                )
                // The first endLayout closes the message row and the second closes the outer
                // column. Their order must match the nesting of the starts above.
                ComposeOutlines.endLayout(composerImpl, false, true, false, false)
                ComposeOutlines.endLayout(composerImpl, false, true, false, false)
            }
            // Avatar tile: first is an optional image URL and second an optional label, shown in a
            // column centred horizontally.
            26 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.f(
                        baseModifier, kotlin.jvm.internal.k_2.y(2131100462, composer), rectangle
                    ).then(androidx.compose.foundation.layout.d_2.c),
                    8f
                )
                val centerAlignment = Alignments.centerHorizontally
                val imageUrl = first as String?
                val label = second as String?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, centerAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodeSetters.factory
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                Updater.set(composerImpl, localMap, ComposeUiNodeSetters.setCompositionLocals)
                val setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndGroup(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // The same top value is given to a_2.s for both the image and the text modifier
                // chains.
                val top = 4f
                val imageModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.j(
                            androidx.compose.foundation.layout.a_2.s(baseModifier, 0.0f, top, 0.0f, 0.0f, 13), 48f
                        ),
                        RoundedShapes.circle
                    ),
                    Color.imagePlaceholder, rectangle
                )
                val contentScale = ContentScales.crop
                // The image URL is passed through as nullable to remoteImage with a fixed 1:1
                // aspect ratio and crop scaling.
                AppComponents.remoteImage(
                    imageModifier, imageUrl, AspectRatio.ASPECT_1_1, contentScale, null, "", composerImpl, 200064, 16
                )
                val textModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 0.0f, top, 0.0f, 0.0f, 13
                )
                val captionStyle = AppTextStyles.caption(composerImpl)
                MaterialTexts.text(
                    label, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 2, false, 2, 0, null,
                    captionStyle, composerImpl, 48, 3120, 54780
                )
                ComposeOutlines.endLayout(composerImpl, false, true, false, false)
            }
            // Same steps as id 16, but composes the booked activity details fragment content held
            // in second.
            27 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (first as ComposeView).setViewCompositionStrategy(compositionStrategy)
                com.bumptech.glide.e_2.d(
                    ComposableHelpers.composableLambda(
                        composer, -1825205830, BookedActivityLambda(4, second as BookedActivityDetailsFragment)
                    ),
                    composer, 6
                )
            }
            else -> {
                // Workout screen for every remaining id: first is the SeeWorkoutActivity and
                // second a Context passed to one of the callbacks.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val activity = first as SeeWorkoutActivity
                val workoutViewModel = activity.workoutViewModel()
                // The value from c_2.Q0, called with an empty navigator array, is passed to the
                // screen as its navigation controller.
                val navController = com.bumptech.glide.c_2.Q0(arrayOf<Navigator>(), composer)
                val stateHolder = activity.workoutState
                val state = stateHolder.value as SeeWorkoutState
                val state1 = stateHolder.value as SeeWorkoutState
                val state2 = stateHolder.value as SeeWorkoutState
                // Summary, content and settings are each taken from the activity's current workout
                // state, and reading that state here ties recomposition to its changes. The
                // callback objects pair the activity with different ids, and each id selects a
                // separate handler.
                SeeWorkoutScreen.content(
                    workoutViewModel, navController, state.summary, state1.content, state2.settings,
                    WorkoutActionLambda(activity, 0),
                    WorkoutEventLambda(activity, 0),
                    WorkoutNavigationLambda(activity, 0),
                    WorkoutNavigationLambda(activity, 1),
                    WorkoutEventLambda(activity, 1),
                    WorkoutEventLambda(activity, 2),
                    WorkoutEventLambda(activity, 3),
                    WorkoutNavigationLambda(activity, 2),
                    WorkoutActionLambda(activity, 1),
                    ContextActionLambda(activity, 18, second as Context),
                    composer, 72, 0, 0
                )
            }
        }
    }

    /**
     * Measure step for ids 3 and 5. Both receive the raw constraints long and return the
     * MeasureResult that invoke passes back to the caller.
     */
    fun measure(measureScope: SubcomposeMeasureScope, constraints: Long): MeasureResult {
        when (classId) {
            3 -> {
                // The scope object built from the measure scope and constraints is what the
                // content receives, through the id-2 instance built next.
                val scope = androidx.compose.foundation.layout.c_2(measureScope, constraints)
                // A new instance with id 2 is built on each measure. Through invokeContent it
                // calls second's content with that scope, which links the measure pass to
                // composition.
                val content = ComposeLambda(second as Function3<Any?, Any?, Any?, Any?>, 2, scope)
                // Subcomposing under the fixed slot id Unit means each measure pass recomposes the
                // same slot instead of adding one, and the resulting measurables go to first's
                // MeasurePolicy.
                val measurables = measureScope.subcompose(Unit, ComposableLambdaImpl(content, true, -1945019079))
                return (first as MeasurePolicy).measure(measureScope, measurables, constraints)
            }
            else -> {
                // Lazy layout measure: the item content factory in first and the measure scope are
                // combined into one scope, which second's measure function receives together with
                // the rewrapped Constraints.
                val scope = LazyLayoutMeasureScopeImpl(first as ItemContentFactory, measureScope)
                return (second as Function2<Any?, Any?, Any?>).invoke(scope, Constraints(constraints)) as MeasureResult
            }
        }
    }
}
