/*
 * Draws a workout header as a lazy-list item: a full-width 204 dp cropped image, followed by a
 * full-width box holding a chip with the workout's name and description. Every value is fixed when
 * the object is built. Calling the object inside a LazyItemScope emits both pieces in that order.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.imaging.ImageAspect
import app.ui.chip.ChipData
import app.ui.common.ChipButton
import app.ui.media.GlideLoad
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

class WorkoutHeaderItem(
    private val state: WorkoutUiData,
    private val imageHolder: String,
    private val hasAchievement: Boolean,
    private val isIndoor: Boolean,
    private val isFirst: Boolean,
    private val searchLambda: (Boolean) -> Unit,
    private val plansDataContext: Long
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null urlImage becomes an empty string, so both a null URL and a blank one fall back to
        // imageHolder below.
        val imageUrl = state.urlImage ?: ""
        GlideLoad(
            size = Modifier
                .fillMaxWidth()
                .height(204.dp),
            url = if (imageUrl.isBlank()) imageHolder else state.urlImage,
            aspect = ImageAspect.FREE_ASPECT,
            contentScale = ContentScale.Crop,
            contentDescription = ""
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            // The chip is enabled only when hasAchievement is true and isIndoor is false, so true
            // and true leaves it disabled; searchLambda and plansDataContext are passed through
            // unchanged.
            ChipButton(
                data = ChipData(state.name, state.description ?: ""),
                enabled = hasAchievement && !isIndoor,
                selected = isFirst,
                onClick = searchLambda,
                timestamp = plansDataContext
            )
        }
    }
}
