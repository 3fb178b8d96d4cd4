/*
 * Applies one update to the object passed in, chosen by kind: kind 1 fills a semantics
 * configuration for a scrollable collection, and any other kind handles new layout coordinates of
 * a text field. In the text field path the coordinates are stored on the field state first. Then,
 * when the flag is set, handle and toolbar visibility, the focused rectangle and the platform
 * cursor anchor data are refreshed from the field state, the selection manager, the text value and
 * the offset map.
 */
package app.workout.ui5

import layout.Coordinates
import selection.SelectionManager
import selection.isSelectionHandleInBounds
import selection.visibleBounds
import semantics.CollectionLayout
import semantics.LabeledAction
import semantics.ScrollRange
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import textfield.HandleState
import textfield.TextEditState
import textfield.updateFocusedRect
import textinput.OffsetMap
import textinput.PlatformInputService
import textinput.TextValue

class ScreenStateUpdater(
    private val arg0: Any?,
    private val flag: Boolean,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            1 -> {
                val receiver = state as SemanticsReceiver
                SemanticsKeys.IsTraversalGroup.setValue(receiver, true)
                val config = receiver as SemanticsConfig
                config.set(SemanticsKeys.IndexForKey, arg0 as (Any) -> Int)
                // The flag selects the vertical axis, otherwise the horizontal one
                if (flag) {
                    SemanticsKeys.VerticalScrollRange.setValue(receiver, arg1 as ScrollRange)
                } else {
                    SemanticsKeys.HorizontalScrollRange.setValue(receiver, arg1 as ScrollRange)
                }
                // Scroll actions are optional: a null lambda leaves the action unregistered, while
                // the traversal group, index lookup, scroll range and collection entries are
                // always set.
                val scrollBy = arg2 as ((Float, Float) -> Boolean)?
                if (scrollBy != null) {
                    config.set(SemanticsActionKeys.ScrollBy, LabeledAction(null, scrollBy))
                }
                val scrollToIndex = arg3 as ((Int) -> Boolean)?
                if (scrollToIndex != null) {
                    config.set(SemanticsActionKeys.ScrollToIndex, LabeledAction(null, scrollToIndex))
                }
                SemanticsKeys.Collection.setValue(receiver, arg4 as CollectionLayout)
            }
            else -> {
                val coordinates = state as Coordinates
                val fieldState = arg0 as TextEditState
                // Coordinates are stored before the flag check, so they stay current even when the
                // rest of the update is skipped.
                fieldState.layoutCoordinates = coordinates
                val layoutProxy = fieldState.layoutResult
                if (layoutProxy != null) {
                    layoutProxy.innerCoordinates = coordinates
                }
                if (flag) {
                    // In selection mode the toolbar follows showFloatingToolbar, each end handle
                    // shows only while inside visible bounds, and the cursor handle shows only for
                    // a collapsed selection, for example 3..3 but not 3..7.
                    if (fieldState.handleState == HandleState.Selection) {
                        val manager = arg2 as SelectionManager
                        if (fieldState.showFloatingToolbar.value) {
                            manager.showSelectionToolbar()
                        } else {
                            manager.hideSelectionToolbar()
                        }
                        fieldState.showSelectionHandleStart.value = isSelectionHandleInBounds(manager, true)
                        fieldState.showSelectionHandleEnd.value = isSelectionHandleInBounds(manager, false)
                        fieldState.showCursorHandle.value = (arg3 as TextValue).selection.collapsed
                    } else if (fieldState.handleState == HandleState.Cursor) {
                        // In cursor mode only the cursor handle is updated, using the same bounds
                        // check as the start handle.
                        fieldState.showCursorHandle.value = isSelectionHandleInBounds(arg2 as SelectionManager, true)
                    }
                    // Runs after the handle updates for every handle state, whenever the flag is
                    // set.
                    updateFocusedRect(fieldState, arg3 as TextValue, arg4 as OffsetMap)
                    val currentProxy = fieldState.layoutResult
                    if (currentProxy != null) {
                        val value = arg3 as TextValue
                        val offsetMap = arg4 as OffsetMap
                        val session = fieldState.inputSession
                        // Anchor data is sent only while an input session exists, the field has
                        // focus, the inner coordinates are attached and decoration coordinates are
                        // known.
                        if (session != null && fieldState.hasFocus) {
                            val inner = currentProxy.innerCoordinates
                            if (inner != null && inner.isAttached) {
                                val decoration = currentProxy.decorationCoordinates
                                if (decoration != null) {
                                    val layoutValue = currentProxy.value
                                    // The lambda defers the screen transform until the controller
                                    // applies it to a matrix.
                                    val matrixUpdater = { matrix: FloatArray -> inner.transformToScreen(matrix) }
                                    val innerBounds = visibleBounds(inner)
                                    val decorationBounds = inner.boundsOf(decoration, false)
                                    // Only the session that is still open may update the cursor anchor data
                                    if (session.service.currentSession.get() == session) {
                                        val controller = (session.platformService as PlatformInputService).anchorController
                                        // All six fields are written under the controller lock, so
                                        // code that reads them under the same lock sees them
                                        // together.
                                        synchronized(controller.lock) {
                                            controller.textValue = value
                                            controller.offsetMapping = offsetMap
                                            controller.layoutResult = layoutValue
                                            controller.matrixUpdater = matrixUpdater
                                            controller.innerBounds = innerBounds
                                            controller.decorationBounds = decorationBounds
                                            // An update is sent only when one is pending or
                                            // monitoring is on; otherwise the values are kept for
                                            // a later send.
                                            if (controller.hasPendingUpdate || controller.monitorEnabled) {
                                                controller.sendUpdate()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
