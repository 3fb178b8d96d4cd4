package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.workout.R
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import tortafen.validateEvent

/**
 * The editor of program event [data] (item [idTrainingProgramDetail]) in the screen that opened it:
 * its name, week and day and, when [editable], the choice of done or cancelled, which the screen's
 * view model leaves on the server; [onValidated] runs once the server took it. The editor is one
 * page, so [navController] leads nowhere else.
 */
@Composable
fun h(
    @Suppress("UNUSED_PARAMETER") navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") idTrainingProgramDetail: String,
    data: WorkoutItemInProgram,
    onValidated: () -> Any?,
    editable: Boolean,
) {
    val activity = LocalContext.current as CalendarDetailEventEditableActivity
    val uiState by activity.viewModel.uiStateFlow.collectAsState()
    val idProgram = activity.event?.idProgram ?: return
    Column(Modifier.padding(16.dp)) {
        Text(data.name)
        Text(stringResource(R.string.program_week, data.week) + " · " + stringResource(R.string.program_day, data.day))
        if (uiState.error) Text(stringResource(R.string.program_event_error))
        if (editable) {
            TextButton({ activity.viewModel.validateEvent(idProgram, ProgramItemState.COMPLETED) { onValidated() } }) {
                Text(stringResource(R.string.program_event_mark_done))
            }
            TextButton({ activity.viewModel.validateEvent(idProgram, ProgramItemState.CANCELED) { onValidated() } }) {
                Text(stringResource(R.string.program_event_mark_canceled))
            }
        }
    }
}
