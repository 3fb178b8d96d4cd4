/*
 * Emits a ConfirmationDialog only while showDialog is true, unless the early-exit check on p2 and
 * the composer holds. The title and message come from d_2.w0 with two fixed ids. The dialog's
 * actions are WorkoutActionLambda kinds 2 and 3, which launch PrimaryDialogActionJob and
 * SecondaryDialogActionJob on the view model's scope. confirmEnabled is passed in two argument
 * slots. When showDialog is false, nothing is emitted.
 */
package program.ui

import N.m_2
import N.q_2
import com.bumptech.glide.d_2
import dialogs.ConfirmationDialog
import workoutitem.WorkoutItemViewModel

class ConfirmDialogContent(
    private val showDialog: Boolean,
    private val confirmEnabled: Boolean,
    private val textColor: Long,
    private val containerColor: Long,
    private val viewModel: WorkoutItemViewModel
) : Function2<m_2, Int, Unit> {
    override fun invoke(p1: m_2, p2: Int) {
        if ((p2 and 11) == 2 && (p1 as q_2).B()) {
            (p1 as q_2).P()
        } else if (showDialog) {
            val title = d_2.w0(2131951691, p1)
            val message = d_2.w0(2131951780, p1)
            val primaryAction = WorkoutActionLambda(viewModel, 2)
            val secondaryAction = WorkoutActionLambda(viewModel, 3)
            ConfirmationDialog(
                null,
                title,
                confirmEnabled,
                null,
                primaryAction,
                message,
                null,
                confirmEnabled,
                textColor,
                containerColor,
                secondaryAction,
                false,
                p1,
                0,
                0,
                2121
            )
        }
    }
}
