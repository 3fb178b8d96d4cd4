/*
 * Calls WorkoutProgramScreen again with the captured arguments and the composer it is given. The
 * stored changedFlags get bit 1 set and pass through s_2.n. The incoming p2 is never used.
 */
package program.ui

import N.m_2
import N.s_2
import workoutprogram.WorkoutProgramViewModel

public class WorkoutProgramScreenContent(
    private val titleSlot: () -> Unit,
    private val bodySlot: () -> Unit,
    private val actionSlot: () -> Unit,
    private val title: String,
    private val onConfirm: (Any?, Any?) -> Unit,
    private val onItemSelected: (Any?) -> Unit,
    private val viewModel: WorkoutProgramViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<m_2, Int, Unit> {
    override fun invoke(p1: m_2, p2: Int) {
        // For example, changedFlags 6 becomes 6 or 1 = 7 before going to s_2.n. defaultFlags is
        // passed on unchanged.
        val changed = s_2.n(changedFlags or 1)
        WorkoutProgramScreen(
            titleSlot,
            bodySlot,
            actionSlot,
            title,
            onConfirm,
            onItemSelected,
            viewModel,
            p1,
            changed,
            defaultFlags
        )
    }
}
