/*
 * Draws RewardsContent from the state that RewardsViewModel publishes and the tutorial flag in the
 * loyalty preferences, and passes the view model's loyalty reload to OnScreenResume.
 */
package app.workout.loyalty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.workout.components.OnScreenResume
import app.workout.ui7.RewardsContent
import org.koin.androidx.compose.getViewModel

@Composable
fun RewardsSection(
    modifier: Modifier = Modifier,
    viewModel: RewardsViewModel = getViewModel(),
    mainColor: Color,
    secondaryColor: Color,
    onClickShowTutorial: () -> Unit,
    onClickRequestRewards: () -> Unit,
    onClickAccessToRewards: () -> Unit
) {
    // Collecting the flow makes the section draw again each time the view model publishes a new
    // RewardsUiState.
    val state by viewModel.uiState.collectAsState()
    val isActiveTutorial = viewModel.loyaltyRepository.preferences.getLoyaltyInfo().isActiveTutorial
    RewardsContent(
        modifier,
        state,
        isActiveTutorial,
        mainColor,
        secondaryColor,
        onClickShowTutorial,
        onClickRequestRewards,
        onClickAccessToRewards
    )
    // The reload itself goes through the view model; this section only passes it on.
    OnScreenResume { viewModel.loadLoyaltyInfo() }
}
