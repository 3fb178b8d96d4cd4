/*
 * Wraps a view-model call as a no-argument callback; each invocation forwards to runLoader, which
 * switches on the kind fixed at construction.
 */
package app.workout.ui3

import app.common.Permissions as PermissionStatus
import app.workout.sync.WorkoutTemplateViewModel

/**
 * Runs one of three view-model actions, chosen by [kind].
 */
class ActionTrigger(
    val viewModel: WorkoutTemplateViewModel,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        runLoader()
    }

    private fun runLoader(): Unit {
        // Kinds other than 0 and 1, negatives included, all take the last branch.
        when (kind) {
            0 -> viewModel.loadWorkout()
            1 -> viewModel.setPermissions(PermissionStatus.PERMISSIONS_NOT_CONSULTED)
            else -> WorkoutTemplateViewModel.applyUpdate(viewModel, null, false, false, 7)
        }
    }
}
