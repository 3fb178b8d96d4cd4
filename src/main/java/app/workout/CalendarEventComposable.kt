/*
 * Shows the editable calendar event screen from the activity's view-model state. While loading it
 * draws a centered loading indicator, once data exists it draws the event content, and on error it
 * closes the activity. The content gets a CalendarEventHandler of kind 1, which sets an OK result
 * and finishes the activity when called.
 */
package app.workout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.workout3.CalendarEditableEventData
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.AppTheme
import com.bumptech.glide.h
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import components.LoadingIndicator

/**
 * Kind 0 renders directly; any other kind wraps the content in the app's theme.
 */
internal class CalendarEventComposable(
    private val activity: CalendarDetailEventEditableActivity,
    private val event: CalendarEditableEventData,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Composable content is invoked with the caller's composer and change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
    }

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> compose()
            else -> AppTheme { compose() }
        }
    }

    @Composable
    private fun compose() {
        // collectAsState recomposes this function on every new state the flow emits.
        val uiState by activity.viewModel.uiStateFlow.collectAsState()
        // Branches are tested in order, so loading wins over data, and error is acted on only when
        // there is no data; a state matching none of them draws nothing.
        when {
            uiState.loading -> Box(modifier = Modifier.fillMaxSize()) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = activity.viewModel.customAppRepository.color()
                )
            }
            uiState.data != null -> h(
                rememberNavController(),
                event.idTrainingProgramDetail,
                uiState.data!!,
                CalendarEventHandler(activity, 1),
                true
            )
            // The screen closes without setting a result.
            uiState.error -> activity.finish()
        }
    }
}
