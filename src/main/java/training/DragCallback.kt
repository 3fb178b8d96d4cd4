/*
 * Defines an abstract drag callback for Android views and, in its companion object, a few
 * unrelated helpers. Subclasses must report drag-state changes, position changes and releases with
 * velocities, clamp proposed coordinates on each axis, and decide whether a pointer may capture a
 * view. Edge drags and drag ranges are optional, defaulting to doing nothing and returning zero.
 * The companion adds a character test, a coroutine-scope activity check, and two Compose layouts:
 * a distance input row and a training screen scaffold.
 */
package training

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.topbar.DetailTopBar as HeaderTrainingScreen
import app.workout.ui7.DistanceUnitSelector
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import components.DataInputField
import theme.titleTextStyle as titleTextStyle4
import zf.e_2.o0 as distanceInputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class DragCallback {
    abstract fun onDragStateChanged(state: Int)

    abstract fun onPositionChanged(view: View?, left: Int, top: Int)

    abstract fun onReleased(view: View?, xVelocity: Float, yVelocity: Float)

    open fun onEdgeDragStarted(edgeFlags: Int, view: View?) {}

    /**
     * Receives the proposed left edge and returns the one to use; clampVertical does the same for
     * the top edge.
     */
    abstract fun clampHorizontal(view: View?, left: Int): Int

    abstract fun clampVertical(view: View?, top: Int): Int

    open fun horizontalDragRange(view: View?): Int {
        return 0
    }

    open fun verticalDragRange(): Int {
        return 0
    }

    /**
     * Returns whether the pointer with this id may capture the given view.
     */
    abstract fun tryCapture(pointerId: Int, view: View?): Boolean

    companion object {
        /**
         * Combining both checks also accepts no-break spaces such as U+00A0, which
         * Character.isWhitespace rejects but isSpaceChar accepts.
         */
        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @Composable
        fun DistanceInputRow(
            label: String,
            placeholder: Boolean,
            value: SportDistanceType?,
            error: Boolean,
            onValueChange: (String) -> Unit,
            onUnitChange: (SportDistanceType) -> Unit
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Equal weights split the row evenly between the field and the unit selector,
                    // with the 8dp spacer between them.
                    Column(modifier = Modifier.weight(1f)) {
                        DataInputField(
                            text = label,
                            labelRes = 2131952395,
                            isError = placeholder,
                            format = distanceInputState(value ?: SportDistanceType.METERS),
                            onValueChange = onValueChange
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        DistanceUnitSelector(
                            value ?: SportDistanceType.METERS,
                            error,
                            onUnitChange
                        )
                    }
                }
                // The Text is always composed; when placeholder is false it shows an empty string
                // instead of being left out.
                Text(
                    text = if (placeholder) stringResource(2131953012) else "",
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                    style = titleTextStyle4()
                )
            }
        }

        // A scope without a Job counts as active.
        fun isJobActive(scope: CoroutineScope): Boolean {
            val job = scope.coroutineContext[Job]
            // A cancelled or completed Job makes this false.
            return job?.isActive ?: true
        }

        @Composable
        fun TrainingScreen(
            onBackPressed: () -> Unit,
            firstValue: Long,
            secondValue: Long,
            onClickRecordTraining: () -> Unit,
            onClickSeachTraining: () -> Unit
        ) {
            // The inner padding from the Scaffold goes to TrainingScreenContent together with both
            // values and both click callbacks, unchanged.
            Scaffold(
                topBar = {
                    HeaderTrainingScreen(onBackPressed)
                },
                content = { paddingValues ->
                    TrainingScreenContent(
                        paddingValues,
                        firstValue,
                        secondValue,
                        onClickRecordTraining,
                        onClickSeachTraining
                    )
                }
            )
        }
    }
}
