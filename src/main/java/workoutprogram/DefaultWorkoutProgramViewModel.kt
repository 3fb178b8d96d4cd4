package workoutprogram

import androidx.lifecycle.ViewModel
import app.workout4.WorkoutProgramViewModel

/**
 * The program's view model that `program.ui.ProgramWeekObserver` casts to: a [ViewModel] of
 * [WorkoutProgramViewModel], in whose scope the program's steps run. Written with only what that
 * file calls.
 */
abstract class DefaultWorkoutProgramViewModel : ViewModel(), WorkoutProgramViewModel
