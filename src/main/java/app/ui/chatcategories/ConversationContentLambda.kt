/*
 * Builds two composable content lambdas that bundle screen state and callbacks, so a host can hand
 * them to animated or scaffold slots. The first renders a conversation room from the current room
 * state and wires its actions through bridge objects; the second renders the KPI completion
 * overlay inside the padding its slot supplies.
 */
package app.ui.chatcategories

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import app.compose.content.ConversationRoomCompose
import app.kpi.KpiCompletionOverlay
import app.shared.ExerciseBankState
import app.ui.bridge.ActionCallbackBridge
import app.ui.callbacks2.CallbackDispatcher
import app.videocall.ConversationRepository
import app.videocall.RoomsViewModel
import app.workout.ui3.ExerciseState
import app.activity.WorkoutActionLambda

/**
 * Room fields are read from roomState inside the lambda, so they are taken at composition time and
 * fall back to empty text while no room is set.
 */
fun conversationRoomContent(
    roomId: Long,
    roomState: MutableState<RoomActive?>,
    viewModel: RoomsViewModel,
    repository: ConversationRepository,
    context: Context,
    onNavigate: (Any?) -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val roomName = roomState.value?.completeName.orEmpty()
    val roomImage = roomState.value?.urlPhoto.orEmpty()
    val id = roomState.value?.idRoom.orEmpty()
    ConversationRoomCompose(
        roomName,
        roomImage,
        id,
        roomId,
        ActionCallbackBridge(viewModel, repository, context, onNavigate, 6),
        CallbackDispatcher(viewModel, 18, repository)
    )
}

/**
 * The loading flag is read from bankState on each composition, and the slot's paddingValues become
 * the overlay's modifier.
 */
fun kpiOverlayContent(
    onBackClick: () -> Unit,
    roomId: Long,
    exerciseState: ExerciseState,
    regionalSettings: RegionalConfigurationDataSettings,
    bankState: MutableState<ExerciseBankState>,
    onEvent: (Any?, Any?) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    KpiCompletionOverlay(
        onBackClick,
        bankState.value.isLoading,
        roomId,
        exerciseState,
        regionalSettings,
        WorkoutActionLambda(onEvent, exerciseState, 0),
        Modifier.padding(paddingValues)
    )
}
