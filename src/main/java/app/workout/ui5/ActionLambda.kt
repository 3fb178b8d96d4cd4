/*
 * Runs one of many small zero-argument callbacks, chosen by the integer kind fixed at construction
 * and fed by two untyped slots, holder and node, that each branch casts to the types it needs.
 * invoke handles the branches that return a value (kinds 1, 2, 4, 5 and 15) and hands every other
 * kind to runAction, after which it returns Unit. The branches cover layout and text work (lazy
 * list item providers, bring-into-view rectangles, magnifier centers, semantics collection,
 * placement, drawing) and app actions (view model coroutines, navigation, preferences, activity
 * launches). ScopedEffectNode builds a kind 0 instance to read a composition local into a shared
 * ref.
 */
package app.workout.ui5

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.P_2
import androidx.lifecycle.viewModelScope
import app.torviren.AuthCodeViewModel
import app.torviren.Login2FAViewModel
import torviren.SaveConsentCoroutine
import torviren.SubmitCodeCoroutine
import bookingfilter.BookingFilter
import callbacks.CallbackLambda
import app.chat.nav.ProfessionalCategoryRoute
import collection.IdentitySet
import collection.Stack
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import com.zalnerix.common.ui.activities.WebViewActivity
import app.session.DashboardViewModel
import draw.DrawScope
import draw.Painter
import focus.Hash
import geometry.Offset
import geometry.Rect
import graphics.Canvas
import imaging.ImageSource
import injection.ParametersHolder
import input.ImeAction
import input.ImeOptions
import input.ItemSelectionOptions
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylayout.NearestRangeKeyIndexMap
import lazylist.LazyListIntervalContent
import lazylist.LazyListItemProviderImpl
import lazylist.LazyListState
import layout.PinnableContainerLocal
import loaders.Fetch
import modifier.Node
import navdialog.NavController
import navigation.BackStackEntry
import navigation.Navigator
import popup.Sheet
import app.scenes.ResultListener
import runtime.Composition
import compose.runtime.Lock
import runtime.MutableSet
import runtime.MutableSetImpl
import compose.runtime.MutableState
import compose.runtime.State
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.TimetableBookingViewModel
import scroll.BringIntoViewNode
import selection.TextFieldSelectionManager
import semantics.Flag
import shapes.GeometryUtils
import text.TextRange
import textfield.Handle
import textfield.TextFieldState
import uinode.Delegating
import uinode.LayoutDelegate
import uinode.MeasurePassDelegate
import uinode.ModifierNode
import uinode.NodeCoordinator
import uinode.NodeUtils
import unit.IntSize
import app.videocall.ChatListViewModel
import videocall.ResetChatCoroutine
import weburl.TokenMessage

/**
 * Several small callbacks in one class; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda : Lambda<Any?>, () -> Any? {

    /**
     * Branch selector, fixed at construction; invoke handles 1, 2, 4, 5 and 15 itself, and
     * runAction takes every other value, with its else branch catching any kind it does not list.
     */
    val kind: Int
    /**
     * Untyped slots whose meaning depends on kind; every branch casts them, so a mismatched kind
     * and slot type fails with ClassCastException only when the lambda runs, not when it is built.
     */
    val node: Any?
    val holder: Any?

    constructor(layoutNode: LayoutNode, ref: Ref.ObjectRef<Any?>) : super(0) {
        // This constructor always selects the semantics walk, with the layout node as node and the
        // ref that collects the configuration as holder.
        kind = 11
        node = layoutNode
        holder = ref
    }

    /**
     * Argument order is holder, kind, node, unlike the field order; ScopedEffectNode calls it as
     * (ref, 0, this).
     */
    constructor(holder: Any?, kind: Int, node: Any?) : super(0) {
        this.kind = kind
        this.holder = holder
        this.node = node
    }

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                // The content is read from the State on each call, so every invocation builds a
                // new provider from the current content.
                val content = (holder as State<*>).value as LazyListIntervalContent
                val state = node as LazyListState
                // The key-to-index map covers the range held in the scroll position's
                // nearest-range state at the moment this lambda runs.
                val keyIndexMap = NearestRangeKeyIndexMap(
                    state.scrollPosition.nearestRangeState.value as IntRange,
                    content,
                )
                return LazyListItemProviderImpl(state, content, keyIndexMap)
            }

            2 -> {
                val rect = holder as Rect?
                if (rect != null) {
                    return rect
                }
                // Without an explicit rectangle the whole laid-out size is used.
                val coordinates = (node as BringIntoViewNode).layoutCoordinates() ?: return null
                val size = d_2.z0(coordinates.size())
                return GeometryUtils.rectOf(Offset.Zero, size)
            }

            4 -> {
                val imeActionHandler = (holder as TextFieldState).imeActionHandler
                // The options' raw action code is wrapped in ImeAction before the handler is
                // called, and this branch always reports true.
                imeActionHandler.invoke(ImeAction((node as ImeOptions).imeAction))
                return true
            }

            5 -> {
                // Magnifier center: follows the drag horizontally within the current line.
                val manager = holder as TextFieldSelectionManager
                // The magnifier width is the high 32 bits of the packed IntSize; only that width
                // is used below.
                val magnifierSize = ((node as MutableState<*>).value as IntSize).packedValue
                val dragPosition = manager.currentDragPosition()
                var center = Offset.Unspecified
                if (dragPosition != null) {
                    val text = manager.state?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?
                        if (handle != null) {
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32; the cursor and start handles read the start, and the end
                            // handle reads the end.
                            val rawTextOffset = when (handle) {
                                Handle.Cursor, Handle.SelectionStart ->
                                    (manager.value().selection shr 32).toInt()

                                Handle.SelectionEnd ->
                                    (manager.value().selection and 0xffffffffL).toInt()
                            }
                            val layoutResult = manager.state?.layoutResult()
                            if (layoutResult != null) {
                                val layoutText = manager.state?.textDelegate?.text
                                if (layoutText != null) {
                                    // The offset is mapped into the transformed text and clamped
                                    // to its length, so lineForOffset always gets an offset inside
                                    // the laid-out text.
                                    val textOffset = manager.offsetMapping
                                        .originalToTransformed(rawTextOffset)
                                        .coerceIn(0, layoutText.text.length)
                                    val dragX = Offset.x(
                                        layoutResult.translateDecorationToInnerCoordinates(dragPosition.packedValue)
                                    )
                                    val textLayout = layoutResult.value
                                    val line = textLayout.lineForOffset(textOffset)
                                    val lineStart = textLayout.lineLeft(line)
                                    val lineEnd = textLayout.lineRight(line)
                                    // The drag x is clamped to the line's horizontal extent; with
                                    // lineLeft 10, lineRight 200 and a magnifier 100 wide, a drag
                                    // at x 230 gives centerX 200 and a gap of 30 ≤ 50, so a center
                                    // is set, while a drag at x 260 leaves a gap of 60 and the
                                    // center stays Unspecified.
                                    val centerX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                                    if (abs(dragX - centerX) <= (magnifierSize shr 32).toInt() / 2) {
                                        val top = textLayout.lineTop(line)
                                        // The vertical coordinate is the middle of the line: its
                                        // top plus half its height.
                                        center = e_2.l(centerX, (textLayout.lineBottom(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                // The result stays Unspecified when there is no drag position, no text, no dragged
                // handle or no layout.
                return Offset(center)
            }

            15 -> {
                val parameters = holder as ParametersHolder
                val handle = node as P_2
                // Appends the handle to the holder's values and returns that same holder, not a
                // copy.
                parameters.values.add(handle)
                return parameters
            }

            else -> {
                // runAction branches produce nothing, so invoke reports Unit for every kind it
                // forwards.
                runAction()
                return Unit
            }
        }
    }

    fun runAction() {
        when (kind) {
            // Reads the pinnable-container local from the ScopedEffectNode into the ref;
            // ScopedEffectNode.onAttach runs this under NodeUtils.observeReads and then takes the
            // value from the ref.
            0 -> {
                (holder as Ref.ObjectRef<Any?>).element = NodeUtils.currentValueOf(
                    node as ScopedEffectNode,
                    PinnableContainerLocal.LocalPinnableContainer,
                )
            }

            3 -> {
                val newValue = holder as ItemSelectionOptions
                val selection = newValue.selection
                val state = node as MutableState<ItemSelectionOptions>
                // The state is written only when the selection range or the composition differs,
                // so an equal value never replaces the current one.
                if (TextRange.rangesEqual(selection, state.value.selection) &&
                    newValue.composition == state.value.composition
                ) {
                    return
                }
                state.value = newValue
            }

            6 -> {
                val composition = holder as Composition
                node as Lock
                // Invalidates the whole composition, with both arguments passed as null.
                composition.invalidate(null, null)
            }

            7 -> {
                val set = holder as IdentitySet
                val target = node as MutableSet
                val values = set.values
                val size = set.size
                // Only the first size slots of the values array are read; each value is added to
                // the target, which must be a MutableSetImpl.
                for (i in 0 until size) {
                    val value = values[i] as Any
                    (target as MutableSetImpl).add(value)
                }
            }

            8 -> {
                (holder as Painter).onDraw.invoke(node as DrawScope)
            }

            9 -> {
                (holder as Ref.ObjectRef<Any?>).element = (node as Hash).resolve()
            }

            11 -> {
                // Collects the semantics of the node chain into one configuration.
                val chain = (node as LayoutNode).nodes
                val inner = holder as Ref.ObjectRef<Any?>
                // Every check here tests bit 8 of a kind set; if the tail's aggregate child kind
                // set lacks it, no node is visited.
                if ((chain.tail.aggregateChildKindSet and 8) != 0) {
                    // Heads are visited from chain.head along child links, and each head with bit
                    // 8 starts a depth-first walk through its delegates.
                    var head: Node? = chain.head
                    while (head != null) {
                        if ((head.kindSet and 8) != 0) {
                            var current: Node? = head
                            var stack: Stack? = null
                            while (current != null) {
                                if (current is ModifierNode) {
                                    // A clearing node replaces the ref's element with a fresh
                                    // Flag, so what earlier nodes applied is dropped and later
                                    // nodes write into the new one.
                                    if (current.shouldClearDescendants()) {
                                        val config = Flag()
                                        inner.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // Merging only sets a flag on the current Flag, so the ref
                                    // must already hold a Flag here unless a clearing node came
                                    // first.
                                    if (current.shouldMergeDescendants()) {
                                        (inner.element as Flag).isMergingSemanticsOfDescendants = true
                                    }
                                    current.applySemantics(inner.element as Flag)
                                } else if ((current.kindSet and 8) != 0 && current is Delegating) {
                                    // Delegates are scanned through sibling links; the first with
                                    // bit 8 becomes current, and once a second appears the pending
                                    // current and every further match go onto the stack.
                                    var child: Node? = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily with room for 16
                                                    // nodes, so a walk that never meets two matching
                                                    // delegates at one level allocates none.
                                                    stack = Stack(arrayOfNulls<Node>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.sibling
                                    }
                                    // With exactly one match the loop goes straight into it; with
                                    // none or several the next node is popped from the stack, and
                                    // the walk of this head ends when that yields null.
                                    if (count == 1) continue
                                }
                                current = NodeUtils.pop(stack)
                            }
                        }
                        head = head.child
                    }
                }
            }

            12 -> {
                val delegate = holder as LayoutDelegate
                // Uses the placement scope of the coordinator that wraps the outer one, falling
                // back to the owner's scope when nothing wraps it.
                val placementScope = delegate.outerCoordinator().wrappedBy?.placementScope
                    ?: NodeUtils.requireOwner(delegate.layoutNode).placementScope
                val measurePassDelegate = node as MeasurePassDelegate
                val layerBlock = measurePassDelegate.lastLayerBlock
                // Re-places the outer coordinator at the last recorded position and z-index, using
                // the last layer block when one was recorded.
                if (layerBlock == null) {
                    with(placementScope) {
                        delegate.outerCoordinator().place(
                            measurePassDelegate.lastPosition,
                            measurePassDelegate.lastZIndex,
                        )
                    }
                } else {
                    with(placementScope) {
                        delegate.outerCoordinator().placeWithLayer(
                            measurePassDelegate.lastPosition,
                            measurePassDelegate.lastZIndex,
                            layerBlock,
                        )
                    }
                }
            }

            13 -> {
                (holder as NodeCoordinator).performDraw(node as Canvas)
            }

            14 -> {
                holder as MutableState<Boolean>
                // Flips the flag and marks the sheet as changed in the same step.
                holder.value = !holder.value
                (node as Sheet).changed = true
            }

            16 -> {
                val navigator: Navigator = holder as NavController
                val entry = node as BackStackEntry
                // Pops the given entry from the navigator's state; NavController is used here
                // through its Navigator type.
                navigator.state().pop(entry, false)
            }

            17 -> {
                val viewModel = holder as AuthCodeViewModel
                // The code is read from the state when the lambda runs, not when it is created.
                val code = (node as MutableState<String>).value
                viewModel.viewModelScope.launch(block = SubmitCodeCoroutine(viewModel, code, null))
            }

            18 -> {
                val viewModel = holder as Login2FAViewModel
                // The result callback is wrapped in a CallbackLambda of kind 12 before the consent
                // coroutine receives it.
                val onResult = node as (Any?) -> Any?
                val callback = CallbackLambda(12, onResult)
                viewModel.viewModelScope.launch(block = SaveConsentCoroutine(viewModel, callback, null))
            }

            // Kinds 19, 20, 26 and 27 pass node unchanged to the callback held in holder.
            19 -> {
                (holder as (Any?) -> Any?).invoke(node as MemberPublicProfile)
            }

            20 -> {
                (holder as (Any?) -> Any?).invoke(node as DiaryActivityDataItem)
            }

            // Only the schedule's id reaches the callback, not the schedule itself.
            21 -> {
                (holder as (Any?) -> Any?).invoke((node as Schedule).id)
            }

            22 -> {
                val listener = holder as ResultListener
                // The view model is cast down to the timetable subtype, so this branch needs a
                // TimetableBookingViewModel.
                val viewModel = (node as BaseSearchViewModel) as TimetableBookingViewModel
                // Only activity types that occur in at least one schedule.
                val activities = ArrayList<CalendarBookingType>()
                // Keeps activity types referenced by at least one schedule's group id; with
                // schedules in groups 3, 3 and 5 and types 3, 4 and 5, only types 3 and 5 remain.
                activities.addAll(
                    viewModel.activityTypes.filter { type ->
                        viewModel.allSchedules.any { it.activity.idGroupActivity == type.id }
                    },
                )
                val activityTypes = HashSet<ActivityFilterType>()
                // Each schedule yields one ActivityFilterType; the HashSet drops duplicates by
                // that type's equality, and the list built from it has no fixed order.
                activityTypes.addAll(
                    viewModel.allSchedules.map { schedule ->
                        ActivityFilterType(
                            schedule.activity.id,
                            schedule.activity.idGroupActivity,
                            schedule.activity.name,
                        )
                    },
                )
                val filterTypeSelected: FilterTypeSelected = viewModel.filterSelected
                // Activities, filter types and the current selection are delivered together as one
                // BookingFilter.
                listener.deliver(BookingFilter(activities, ArrayList(activityTypes), filterTypeSelected))
            }

            23 -> {
                val scope = holder as CoroutineScope
                val source = node as ImageSource
                // The fetch runs on the caller's scope, so cancelling that scope cancels it.
                scope.launch(block = Fetch(source, null))
            }

            24 -> {
                val state = node as MutableState<Pair<Int?, String?>>
                val account = holder as Account
                // The center id and token are stored as one pair, so readers see both change in a
                // single write.
                state.value = Pair(account.centerId, account.token)
            }

            25 -> {
                val context = holder as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val viewModel = node as DashboardViewModel
                val url = viewModel.settings.customSection.url()
                // The selected center id is parsed from a string; a non-numeric value throws
                // NumberFormatException and no activity starts.
                val centerId = Integer.parseInt(viewModel.centerSelectedRepository.centerId())
                // The URL extra is the custom section URL passed through TokenMessage.build with
                // the center id and context; the colour extra comes from the integration colours.
                intent.putExtra("URL_CUSTOM", TokenMessage.build(centerId, context, url))
                intent.putExtra("CUSTOM_COLOR", viewModel.integrationRepository.colors.customColor())
                context.startActivity(intent)
            }

            26 -> {
                (holder as (Any?) -> Any?).invoke(node as CenterTabSection)
            }

            27 -> {
                (holder as (Any?) -> Any?).invoke(node as CenterContactData)
            }

            28 -> {
                val viewModel = holder as ChatListViewModel
                // launch only schedules the reset, so the preference writes below do not wait for
                // it to finish.
                viewModel.viewModelScope.launch(block = ResetChatCoroutine(viewModel, null))
                val chatPreferences = viewModel.chatPreferences
                val preferences: SharedPreferences = chatPreferences.preferences
                // Each preference is written in its own edit and apply: the boolean set to false,
                // the string set to null and the int set to 1, before the state flag is raised.
                preferences.edit().putBoolean(chatPreferences.booleanKey, false).apply()
                preferences.edit().putString(chatPreferences.stringKey, null).apply()
                preferences.edit().putInt(chatPreferences.intKey, 1).apply()
                (node as MutableState<Boolean>).value = true
            }

            else -> {
                // Kind 10 and any kind not handled above end here, wrapping the category in a
                // route before passing it to the callback.
                val onCategory = holder as (Any?) -> Any?
                val category = node as ProfessionalCategory
                onCategory.invoke(ProfessionalCategoryRoute(category))
            }
        }
    }
}
