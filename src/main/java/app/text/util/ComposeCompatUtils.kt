/*
 * Builds platform-facing objects for text and Compose code: edge-effect outlines from a direction,
 * typefaces from a family name, style and weight, and the screen rectangle of the text cursor. The
 * static helpers share no state with the instance; those that use reflection keep the looked-up
 * class, method and field in static fields so the lookup runs once. startInputSession sets up an
 * InputSessionState and records the new FormState as the selection's current session.
 * updateRectOnScreen later acts only while that FormState is still the current session.
 */
package app.text.util

import textlayout.CursorUtils
import textlayout.TextLayoutHolder

import app.compose2.ConstraintUtils
import app.compose2.SubmitContinuation
import app.compose2.WorkoutListItem

import app.workout.ui5.TransitionValues

import fonts.FontStyle
import fonts.FontWeight

import textinput.FormState
import textinput.InputFactory
import textinput.InputSessionState
import textinput.ItemSelection
import textinput.ItemSelectionOptions
import textinput.OffsetMapper
import textinput.SelectionCallbacks
import textinput.SessionEvent

import compose.runtime.Anchor
import compose.runtime.ComposerEmpty
import compose.runtime.LoadExerciseListBlock
import compose.runtime.RecomposeScope
import compose.runtime.SlotTableWriter

import app.measurements.ComposerUpdater

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.view.View

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.e1_2

import app.scenes.InputCallback

import graphics.ColorFilterHolder
import graphics.EdgeEffectOutline
import graphics.ThemeToken

import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.x_2

import layout.AnimationSpecHolder

import units.Density
import units.ResultSink

import geometry.FloatRect
import geometry.OffsetHolder
import geometry.SizeValues

import shapes.GeometryUtils

import numbers.ScopeUtils

import checks.ObjectChecks

import com.bumptech.glide.e_2

class ComposeCompatUtils(
    @JvmField var direction: Int,
) : ThemeToken {

    // Any direction outside 2..29 falls back to 1; the second argument is not used.
    constructor(direction: Int, variant: Int) : this(if (direction in 2..29) direction else 1)

    /**
     * The no-argument form uses direction 0, which takes the vertical branch of createEdgeEffect.
     */
    constructor() : this(0)

    /**
     * The outline is the size rectangle widened by edgeInset in density pixels, along one axis
     * only; layoutDirection is not read.
     */
    override fun createEdgeEffect(
        size: Long,
        layoutDirection: ResultSink,
        density: Density,
    ): ColorFilterHolder = when (direction) {
        // Direction 0 extends the top and bottom edges. With size 100x50 and an inset of 10px this
        // gives (0, -10, 100, 60).
        0 -> {
            val inset = density.toPx(TransitionValues.edgeInset)
            EdgeEffectOutline(FloatRect(0f, -inset, SizeValues.width(size), SizeValues.height(size) + inset))
        }
        else -> {
            // Every other direction extends the left and right edges. The same 100x50 size gives
            // (-10, 0, 110, 50).
            val inset = density.toPx(TransitionValues.edgeInset)
            EdgeEffectOutline(FloatRect(-inset, 0f, SizeValues.width(size) + inset, SizeValues.height(size)))
        }
    }

    companion object {
        @JvmField
        var sharedInstance: ComposeCompatUtils? = null

        /**
         * Reads the system property debug.layout through android.os.SystemProperties.getBoolean
         * with a default of false. Any exception, or a result that is not a Boolean, also gives
         * false.
         */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            var method = AndroidComposeView.T0
            return try {
                // The class and its getBoolean method are resolved only on the first call; later
                // calls reuse them.
                if (AndroidComposeView.T0 == null) {
                    AndroidComposeView.T0 = Class.forName("android.os.SystemProperties")
                    AndroidComposeView.U0 = AndroidComposeView.T0!!.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                }
                val value = AndroidComposeView.U0?.invoke(null, "debug.layout", java.lang.Boolean.FALSE)
                if (value is Boolean) value else null
            } catch (_: Exception) {
                null
            } ?: false
        }

        /**
         * Assigns block to the RecomposeScope stored in the first data slot of each anchored
         * group. Groups with no slots, or whose first slot holds another type, are skipped.
         */
        @JvmStatic
        fun applyMeasureCallback(
            slots: SlotTableWriter,
            list: List<Anchor>,
            block: LoadExerciseListBlock,
        ) {
            if (list.isEmpty()) return
            var index = 0
            val size = list.size
            while (index < size) {
                val groupIndex = slots.anchorIndex(list[index])
                val slotIndex = slots.groupAddress(groupIndex)
                val dataIndex = slots.slotIndex(slots.groups, slotIndex)
                // A group has slots only if its first data index lies before the data start of the
                // next group. Otherwise ComposerEmpty stands in, and the cast below then fails
                // silently.
                val holder = if (dataIndex < slots.dataIndex(slots.groups, slots.groupAddress(groupIndex + 1))) {
                    slots.slots[slots.dataAddress(dataIndex)]
                } else {
                    ComposerEmpty.instance
                }
                (holder as? RecomposeScope)?.block = block
                index++
            }
        }

        /**
         * A weight matching 0, NORMAL style and no family name return the shared default typeface.
         * Otherwise the family's regular face is the base. A non-null empty name still goes
         * through Typeface.create.
         */
        @JvmStatic
        fun createTypeface(value: String?, style: FontStyle, weight: Int): Typeface {
            if (FontWeight.matches(weight, 0) && ObjectChecks.areEqual(style, FontStyle.NORMAL) && (value == null || value.length == 0)) {
                return Typeface.DEFAULT
            }
            val base = if (value == null) Typeface.DEFAULT else Typeface.create(value, 0)
            // The three-argument Typeface.create takes style.weight as the numeric weight, and its
            // flag is true when weight matches 1.
            return Typeface.create(base, style.weight, FontWeight.matches(weight, 1))
        }

        /**
         * Applies the same default shortcut, but folds style and weight into one style int through
         * ComposerUpdater.resolveAlignment. A null or empty family then takes the platform default
         * face for that style int.
         */
        @JvmStatic
        fun createTypefaceOrDefault(value: String?, style: FontStyle, weight: Int): Typeface {
            if (FontWeight.matches(weight, 0) && ObjectChecks.areEqual(style, FontStyle.NORMAL) && (value == null || value.length == 0)) {
                return Typeface.DEFAULT
            }
            val resolvedStyle = ComposerUpdater.resolveAlignment(style, weight)
            return if (value == null || value.length == 0) {
                Typeface.defaultFromStyle(resolvedStyle)
            } else {
                Typeface.create(value, resolvedStyle)
            }
        }

        /**
         * Forces a view to rebuild its display list: it sets mRecreateDisplayList to true, then
         * calls updateDisplayListIfDirty.
         */
        @JvmStatic
        fun invalidateDisplayList(view: View) {
            try {
                if (!e1_2.Q) {
                    // The flag is set before the lookups, so they are tried at most once even if
                    // they throw. After a failed lookup the null-safe calls below do nothing.
                    e1_2.Q = true
                    if (Build.VERSION.SDK_INT < 28) {
                        e1_2.O = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        e1_2.P = View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        // Hidden members are looked up through reflection on Class itself.
                        Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, Array<Class<*>>::class.java)
                            .invoke(View::class.java, "updateDisplayListIfDirty", emptyArray<Class<*>>())
                            .let { e1_2.O = it as Method }
                        val field = Class::class.java
                            .getDeclaredMethod("getDeclaredField", String::class.java)
                            .invoke(View::class.java, "mRecreateDisplayList") as Field
                        e1_2.P = field
                    }
                    // Both members are hidden, so they must be made accessible before use.
                    e1_2.O?.isAccessible = true
                    e1_2.P?.isAccessible = true
                }
                e1_2.P?.setBoolean(view, true)
                e1_2.O?.invoke(view)
            } catch (_: Throwable) {
                // Any failure, including one from a later call, only records the flag; the view is
                // left as is.
                e1_2.R = true
            }
        }

        /**
         * Configures the selection's platform service as an InputSessionState, then dispatches
         * StartInput. The service must be an InputSessionState, or the cast throws.
         */
        @JvmStatic
        fun startInputSession(
            selection: ItemSelection,
            options: ItemSelectionOptions,
            factory: InputFactory,
            callbacks: SelectionCallbacks,
            onEditCommand: WorkoutListItem,
            onImeAction: WorkoutListItem,
        ): FormState {
            // The reference handed to InputCallback is filled only at the end, once the FormState
            // exists.
            val formStateRef = x_2()
            val inputCallback = InputCallback(factory, onEditCommand, formStateRef, 11)
            val service = selection.platformService
            val state = service as InputSessionState
            state.active = true
            state.options = options
            state.callbacks = callbacks
            state.onEditCommand = inputCallback
            state.onImeAction = onImeAction
            state.dispatch(SessionEvent.StartInput)
            val formState = FormState(selection, service)
            // Registering the FormState as the current session is what later lets
            // updateRectOnScreen act on it.
            selection.currentSession.set(formState)
            formStateRef.y = formState
            return formState
        }

        /**
         * Works out the cursor's screen rectangle and asks the hosting view to bring it into view.
         * Nothing happens unless the field is focused.
         */
        @JvmStatic
        fun updateRectOnScreen(
            value: ItemSelectionOptions,
            continuation: SubmitContinuation,
            textLayout: TextLayoutHolder,
            coordinates: AnimationSpecHolder,
            formState: FormState,
            focused: Boolean,
            offsetMapper: OffsetMapper,
        ) {
            if (!focused) return
            val offset = offsetMapper.toTransformed(CursorUtils.end(value.selection))
            // A cursor inside the text uses its own glyph box. A cursor at the end uses the
            // previous glyph: with text "abc" and offset 3, that is the box for offset 2.
            val glyphRect = if (offset < textLayout.input.text.value.length) {
                textLayout.boundingBox(offset)
            } else if (offset != 0) {
                textLayout.boundingBox(offset - 1)
            } else {
                // For offset 0 in empty text there is no glyph. A 1px-wide box is used instead,
                // with its height taken from the low 32 bits of the packed default size.
                val packedSize = ConstraintUtils.computeDefaultSize(continuation.style, continuation.density, continuation.fontResolver)
                FloatRect(0f, 0f, 1f, (packedSize and 0xFFFFFFFFL).toInt().toFloat())
            }
            // Only the top-left corner is mapped to the screen; width and height carry over
            // unchanged.
            val absolute = coordinates.localToScreen(e_2.l(glyphRect.left, glyphRect.top))
            val resolvedRect = GeometryUtils.rectOf(
                e_2.l(OffsetHolder.x(absolute), OffsetHolder.y(absolute)),
                k_2.d(glyphRect.width(), glyphRect.height())
            )
            // A FormState that has since been replaced as the current session does not update the
            // service.
            if (ObjectChecks.areEqual(formState.owner.currentSession.get(), formState)) {
                val box = formState.service as InputSessionState
                box.focusedRect = Rect(
                    ScopeUtils.round(resolvedRect.left),
                    ScopeUtils.round(resolvedRect.top),
                    ScopeUtils.round(resolvedRect.right),
                    ScopeUtils.round(resolvedRect.bottom)
                )
                // The rectangle is stored either way. The view is asked to scroll only when no
                // edits are pending, and it gets a copy of the stored Rect.
                if (box.pendingEdits.isEmpty()) {
                    val rect = box.focusedRect ?: return
                    box.view.requestRectangleOnScreen(Rect(rect))
                }
            }
        }
    }
}
