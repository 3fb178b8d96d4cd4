/*
 * Composes one of two section layouts, selected by a mode value that each public constructor
 * fixes: 0 for the booking view with callbacks, 1 for a retry dialog or message banner over
 * workout data. Both constructors put their differing arguments into the same untyped fields.
 * renderContent casts those fields back according to mode, so instances must come from these
 * constructors for the casts to hold. invoke only delegates to renderContent.
 */
package app.workout.ui3

import app.ui.detail.LaunchAction
import app.ui.lambda.WorkoutStateCallback
import booking.BookingLauncher
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import dialog.ActionDialog
import message.MessageBanner

internal class WorkoutSectionContent private constructor(
    private val mode: Int,
    private val isError: Boolean,
    private val showRetry: Boolean,
    private val colorPrimary: Long,
    private val colorSecondary: Long,
    private val selectedIndex: N.h0_2<Int>?,
    private val isVisible: Boolean,
    private val primary: Any?,
    private val onAction: Any?,
    private val onRetry: Any?,
    private val state: Any?,
) : (N.m_2, Int) -> Unit {

    /**
     * Mode 0: primary, onAction and onRetry hold callbacks and state holds a WorkoutType2.
     * selectedIndex is non-null here, which the later non-null assertion relies on.
     */
    constructor(
        primary: (Any?) -> Unit,
        onAction: (Any?) -> Unit,
        isVisible: Boolean,
        state: WorkoutType2,
        onRetry: (Any?) -> Unit,
        isError: Boolean,
        showRetry: Boolean,
        colorPrimary: Long,
        colorSecondary: Long,
        selectedIndex: N.h0_2<Int>,
    ) : this(0, isError, showRetry, colorPrimary, colorSecondary, selectedIndex, isVisible, primary, onAction, onRetry, state)

    /**
     * Mode 1: primary holds the data, onAction the no-argument callback, onRetry the dg.E_2 scope
     * and state the G.a2_2 actions. The field names therefore do not describe what this mode
     * stores in them.
     */
    constructor(
        data: WorkoutUiData?,
        isVisible: Boolean,
        isError: Boolean,
        showRetry: Boolean,
        colorPrimary: Long,
        colorSecondary: Long,
        onAction: Function0<Unit>,
        scope: dg.E_2,
        selectedIndex: N.h0_2<Int>,
        actions: G.a2_2,
    ) : this(1, isError, showRetry, colorPrimary, colorSecondary, selectedIndex, isVisible, data, onAction, scope, actions)

    private fun renderContent(composer: N.m_2, changed: Int) {
        if (mode == 0) {
            val onActionFn = onAction as (Any?) -> Unit
            val onRetryFn = onRetry as (Any?) -> Unit
            val primaryFn = primary as (Any?) -> Unit
            val workoutState = state as WorkoutType2
            val composerImpl = composer as N.q_2
            // Reuses the cached callback unless one of its inputs changed.
            val inputsChanged = composerImpl.g(onActionFn) or composerImpl.h(isVisible) or composerImpl.g(workoutState)
            // A stored value identical to N.l_2.y is handled like changed inputs. In that case a
            // new WorkoutStateCallback is built and stored with h0 for later compositions.
            var stateCallback: Any? = composerImpl.K()
            if (inputsChanged || stateCallback === N.l_2.y) {
                stateCallback = WorkoutStateCallback(onActionFn, isVisible, workoutState)
                composerImpl.h0(stateCallback)
            }
            // The state callback stands in for onAction, while primary and onRetry go through
            // unchanged. selectedIndex is read for its current value at each render.
            BookingLauncher.render(
                primaryFn,
                stateCallback as (Any?) -> Unit,
                onRetryFn,
                isError,
                isVisible,
                showRetry,
                selectedIndex!!.value,
                workoutState,
                colorPrimary,
                colorSecondary,
                composer,
                0,
                0,
            )
        } else {
            // Nothing is composed when data is null or isVisible is false.
            val data = primary as WorkoutUiData?
            if (data != null && isVisible) {
                // showRetry chooses a dialog labelled retry and cancel; otherwise a banner is
                // shown.
                if (showRetry) {
                    // The dialog action is built from the scope, selectedIndex and actions.
                    // onAction, the same callback the banner uses, is passed as well.
                    ActionDialog.show(
                        androidx.compose.foundation.layout.d_2.c(Z.m_2.b, 1.0f),
                        com.bumptech.glide.d_2.w0(R.string.common_retry, composer),
                        false,
                        null,
                        LaunchAction(onRetry as dg.E_2, selectedIndex!!, state as G.a2_2, 2),
                        com.bumptech.glide.d_2.w0(R.string.common_cancel, composer),
                        null,
                        false,
                        colorPrimary,
                        colorSecondary,
                        onAction as Function0<Unit>,
                        false,
                        composer,
                        6,
                        0,
                        2252,
                    )
                } else {
                    // isError only changes the banner text: error_adding_workout when true,
                    // common_warning when false.
                    MessageBanner.show(
                        3072,
                        5,
                        colorPrimary,
                        colorSecondary,
                        composer,
                        null,
                        null,
                        com.bumptech.glide.d_2.w0(
                            if (isError) R.string.error_adding_workout else R.string.common_warning,
                            composer,
                        ),
                        onAction as Function0<Unit>,
                        true,
                    )
                }
            }
        }
    }

    /**
     * changed is forwarded, but renderContent does not read it.
     */
    override fun invoke(composer: N.m_2, changed: Int) {
        renderContent(composer, changed)
    }
}
