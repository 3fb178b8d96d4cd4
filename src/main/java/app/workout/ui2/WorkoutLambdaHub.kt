package app.workout.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action.UriAction
import app.theme.AppTextStyles
import app.workout4.WorkoutDetailViewModel2
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

/**
 * The meaning of primary and secondary depends on kind; each branch casts them, and a wrong
 * pairing throws ClassCastException.
 */
class WorkoutLambdaHub(
    private val primary: Any?,
    private val kind: Int,
    private val secondary: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * For kind 0, flag picks which of the two index callbacks receives index.
     */
    private fun dispatchSelection(index: Int, flag: Boolean) {
        when (kind) {
            0 -> {
                if (flag) {
                    (primary as (Int) -> Unit).invoke(index)
                } else {
                    (secondary as (Int) -> Unit).invoke(index)
                }
            }

            else -> {
                // For any other kind, secondary is the workout type and primary a callback taking
                // it with the flag.
                val program = secondary as WorkoutType
                val callback = primary as (WorkoutType, Boolean) -> Unit
                callback(program, flag)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 2 expect a Boolean then a number; the number may be any Number and
                // is truncated to Int.
                val exerciseIndex = p1 as Boolean
                val superIndex = (p2 as Number).toInt()
                dispatchSelection(superIndex, exerciseIndex)
                return Unit
            }

            // Kind 1 does nothing when called with two arguments.
            1 -> {
                // The week header of kind 1 is drawn by the composable invoke()
                return Unit
            }

            2 -> {
                val exerciseIndex = p1 as Boolean
                val superIndex = (p2 as Number).toInt()
                dispatchSelection(superIndex, exerciseIndex)
                return Unit
            }

            else -> {
                // The fallback kind launches a URI action through the view model with the given
                // context.
                val action = p1 as UriAction
                val uri = p2 as Uri
                val viewModel = primary as WorkoutDetailViewModel2
                val context = secondary as Context
                viewModel.launch(action, uri, context)
                return Unit
            }
        }
    }

    /**
     * Only valid when primary is WorkoutProgramWeeks and secondary a State of Float; other kinds
     * throw here.
     */
    @Composable
    operator fun invoke() {
        val weeks = primary as WorkoutProgramWeeks
        val rotation = secondary as State<Float>
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = 2131099861), RectangleShape),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2131953619, weeks.week),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                style = AppTextStyles.weekTitle()
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Total number of items across all days of the week
                var itemCount = 0
                // With no days the count is 0, which is still shown.
                for (element in weeks.days) {
                    itemCount += element.itemsInDay.size
                }
                Text(
                    text = stringResource(2131952731, itemCount),
                    style = AppTextStyles.weekDetail()
                )
                Icon(
                    painter = painterResource(id = 2131231072),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .rotate(rotation.value)
                )
            }
        }
    }

}
