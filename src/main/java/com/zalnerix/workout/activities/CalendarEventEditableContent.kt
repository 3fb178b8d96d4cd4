package com.zalnerix.workout.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.CalendarEventHandler
import app.workout3.CalendarEditableEventData
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.workout.R
import tortafen.validateEvent

/**
 * A program event the member validates: its name, week and day, and whether it was done or
 * cancelled; once the server takes the choice the screen closes with a result. An event that does
 * not load closes the screen.
 */
@Composable
fun CalendarEventEditableContent(activity: CalendarDetailEventEditableActivity, event: CalendarEditableEventData) {
    val uiState by activity.viewModel.uiStateFlow.collectAsState()
    val data = uiState.data
    if (data == null) {
        if (uiState.error) activity.finish() else CircularProgressIndicator(Modifier.padding(24.dp))
        return
    }
    val onValidated = CalendarEventHandler(activity, 1)
    Column(Modifier.padding(16.dp)) {
        Text(data.name)
        Text(stringResource(R.string.program_week, data.week) + " · " + stringResource(R.string.program_day, data.day))
        if (uiState.error) Text(stringResource(R.string.program_event_error))
        if (uiState.loading) CircularProgressIndicator()
        TextButton({ activity.viewModel.validateEvent(event.idProgram, ProgramItemState.COMPLETED) { onValidated() } }, enabled = !uiState.loading) {
            Text(stringResource(R.string.program_event_mark_done))
        }
        TextButton({ activity.viewModel.validateEvent(event.idProgram, ProgramItemState.CANCELED) { onValidated() } }, enabled = !uiState.loading) {
            Text(stringResource(R.string.program_event_mark_canceled))
        }
    }
}
