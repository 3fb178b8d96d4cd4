/*
 * One class serves several callbacks, picked by kind, with primary and secondary holding whatever
 * that kind needs and cast only when used. For kinds 0 and 2 the two-argument invoke unpacks a
 * Boolean and a number and passes them to the private dispatchSelection, which either chooses
 * between two index callbacks or forwards a stored WorkoutType. Kind 1 carries a week and a
 * rotation state and is drawn by the composable invoke instead. The companion adds small helpers
 * for opening links and for drawing checklist rows, an empty message and dividers.
 */
package app.workout.ui2

import android.content.Context
import android.content.Intent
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
import app.theme.AppTextStyles
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import app.R
import components.packedColor
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

class WorkoutLambdaHub(
    private val primary: Any?,
    private val kind: Int,
    private val secondary: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 0 expects primary and secondary both to be (Int) -> Unit, and flag picks which one gets
     * the index; every other kind expects secondary to be a WorkoutType and primary a
     * (WorkoutType, Boolean) -> Unit, and the index is dropped.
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
                val program = secondary as WorkoutType
                val callback = primary as (WorkoutType, Boolean) -> Unit
                callback(program, flag)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a Boolean and p2 any Number, otherwise the casts throw
                // ClassCastException; a p2 of 3.7 becomes index 3 because toInt truncates.
                val exerciseIndex = p1 as Boolean
                val superIndex = (p2 as Number).toInt()
                dispatchSelection(superIndex, exerciseIndex)
                return Unit
            }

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

            // The fallback kind (a URI action launched through WorkoutDetailViewModel2) waits in
            // WorkoutLambdaHubKinds.kt until its classes compile.
            else -> return Unit
        }
    }

    @Composable
    operator fun invoke() {
        // Meant for kind 1: primary must be a WorkoutProgramWeeks and secondary a State<Float>, or
        // the casts fail.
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
                // For days holding 3, 0 and 2 items the count is 5; a week with no days shows 0.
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

    companion object {
        /** Opens [url] in the app that shows web pages; with no url nothing opens. */
        fun openUrl(context: Context, url: String?) {
            if (url.isNullOrEmpty()) return
            // Uri.parse does not validate the url; if no installed app can handle the view intent,
            // startActivity throws ActivityNotFoundException, which is not caught here.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /** Says that a list has nothing to show. */
        @Composable
        fun EmptyStateView() = Text(stringResource(R.string.rewards_empty), Modifier.padding(16.dp))

        /** A choice ticked while [checked], beside its [text], in [color] (a packed colour); a tap hands [key] and the new state on. */
        @Composable
        fun dispatchSelection(modifier: Modifier, text: String, key: String, checked: Boolean, color: Long, onToggle: (String, Boolean) -> Unit) =
            Row(modifier.toggleable(checked, onValueChange = { onToggle(key, it) }), verticalAlignment = Alignment.CenterVertically) {
                // The checkbox has no handler of its own; a tap anywhere on the row goes through
                // toggleable, which calls onToggle with key and the inverted checked value.
                Checkbox(checked, null, colors = CheckboxDefaults.colors(checkedColor = packedColor(color)))
                Text(text)
            }

        /** The line between two choices. */
        @Composable
        fun ItemDivider(modifier: Modifier) = HorizontalDivider(modifier)
    }
}
