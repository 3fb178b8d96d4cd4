package app.workout4

import app.shared.ExerciseSelectionState
import app.shared.IntervalsData

/** The countdown counts [value]'s seconds from its next start. */
fun setTimerValue(viewModel: TimerViewModel, value: ExerciseSelectionState) {
    viewModel.initialTotalSeconds = value.seconds
    viewModel.updateState()
}

/** Each round of the intervals counts [data]'s seconds of work, then its seconds of rest, from their next start. */
fun setIntervalsData(viewModel: TimerViewModel, data: IntervalsData) {
    viewModel.initialTotalSeconds = data.workSeconds
    viewModel.initialRestSeconds = data.restSeconds
    viewModel.updateState()
}
