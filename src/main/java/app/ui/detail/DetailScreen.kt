/*
 * Builds the detail screen as a Scaffold whose top bar only offers back navigation and whose body
 * is drawn by ImageDetailContent. Every other constructor value is passed on unchanged, so the
 * body shares the same view model, state holders, scope and sheet state.
 */
package app.ui.detail

import androidx.compose.material.ModalBottomSheetState as a2_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.compose.topbar.DetailTopBar
import app.icebreaker.BaseIcebreakerViewModel
import app.icebreaker.IcebreakerProfileEvents
import app.icebreaker.IcebreakerProfileState
import kotlinx.coroutines.CoroutineScope

class DetailScreen(
    private val topBarTitle: () -> Unit,
    private val viewModel: BaseIcebreakerViewModel,
    private val titleColor: Color,
    private val subtitleColor: Color,
    private val stateFlow: State<IcebreakerProfileState>,
    private val actionStateFlow: State<IcebreakerProfileEvents>,
    private val scope: CoroutineScope,
    private val onAction: MutableState<Any?>,
    private val onRefresh: a2_2,
) {
    @Composable
    operator fun invoke() {
        // The content lambda builds a new ImageDetailContent on each composition and calls it at
        // once with the Scaffold's inner padding, which keeps the body clear of the top bar.
        Scaffold(
            topBar = { DetailTopBar(onNavigateBack = topBarTitle) },
            content = { paddingValues ->
                ImageDetailContent(
                    viewModel, titleColor, subtitleColor, stateFlow, actionStateFlow,
                    scope, onAction, onRefresh,
                )(paddingValues)
            },
        )
    }
}
