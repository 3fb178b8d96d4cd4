/*
 * Handles one UI event by writing into the two MutableState holders it was built with, and id
 * chooses the kind of event. Id 0 limits text lines from a TextLayoutResult, ids 1 and 2 store a
 * number and raise a flag, and id 3 raises one of two flags. Ids 4 to 7 turn a TimeValue into
 * seconds and set state2 to false, and id 8 or higher puts a block or super-series state into one
 * holder. An argument of the wrong type throws ClassCastException at its cast.
 */
package app.workout2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import app.common.AppHelpersKt.formatSeconds
import app.workout.ui2.SuperSerieItemState
import app.workout.ui2.WorkoutBlockState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import exercise.ExerciseDetail
import kotlin.jvm.internal.Lambda
import time.TimeValue
import util.BuilderUtil

class TordaLorLambda(
    val state1: MutableState<Any?>,
    val state2: MutableState<Any?>,
    val id: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val textLayoutResult = p1 as TextLayoutResult
                // Runs only while state1 holds 0, so once a non-zero line count is stored, later
                // layouts change nothing. With 1 line, state2 becomes Integer.MAX_VALUE and state1
                // becomes 1; with 3 lines, state2 becomes 2 and state1 becomes 3.
                if ((state1.value as Number).toInt() == 0) {
                    val lineCount = textLayoutResult.multiParagraph.lineCount
                    state2.value = if (lineCount < 2) {
                        Integer.MAX_VALUE
                    } else {
                        2
                    }
                    state1.value = textLayoutResult.multiParagraph.lineCount
                }
            }
            1 -> {
                // Id 1 stores the number as a Float and id 2 as an Int; both set the state1 flag
                // before writing the value.
                val value = (p1 as Number).toFloat()
                state1.value = true
                state2.value = value
            }
            2 -> {
                val value = (p1 as Number).toInt()
                state1.value = true
                state2.value = value
            }
            3 -> {
                // Neither flag is cleared here: true sets state1 and false sets state2.
                if (p1 as Boolean) state1.value = true
                else state2.value = true
            }
            4 -> {
                // The ExerciseDetail in state1 is changed in place, and the result of copy() is
                // what gets stored. formattedTime is empty for 0 seconds and otherwise
                // formatSeconds(seconds).
                state1.value = (state1.value as ExerciseDetail).apply {
                    seconds =
                        BuilderUtil.combineTimeParts(
                            (p1 as TimeValue).minutes,
                            60,
                            p1.hours * 3600,
                            p1.seconds
                        )
                    formattedTime = when (seconds) {
                        0 -> ""
                        else -> formatSeconds(seconds)
                    }
                }.copy()
                state2.value = false
            }
            5 -> {
                // Total seconds: for example, 1 h 2 min 5 s gives 120 + 3600 + 5 = 3725. Ids 6 and
                // 7 do the same.
                state1.value =
                    ((p1 as TimeValue).minutes * 60) + (p1.hours * 3600) + p1.seconds
                state2.value = false
            }
            6 -> {
                state1.value =
                    ((p1 as TimeValue).minutes * 60) + (p1.hours * 3600) + p1.seconds
                state2.value = false
            }
            7 -> {
                state1.value =
                    ((p1 as TimeValue).minutes * 60) + (p1.hours * 3600) + p1.seconds
                state2.value = false
            }
            8 -> {
                // Blocks go to state1 and super-series to state2, built from the item's order and
                // name, with series count and rest time added for super-series. Any other
                // WorkoutItem changes nothing, and ids 9 and above behave the same way.
                p1 as WorkoutItem
                if (p1 is WorkoutBlockItem) {
                    state1.value = WorkoutBlockState(p1.order, p1.name, true, true)
                } else if (p1 is WorkoutSuperSerieItem) {
                    state2.value = SuperSerieItemState(
                        true,
                        p1.order,
                        p1.name,
                        p1.numberOfSeries,
                        p1.restTime
                    )
                }
            }
            9 -> {
                p1 as WorkoutItem
                if (p1 is WorkoutBlockItem) {
                    state1.value = WorkoutBlockState(p1.order, p1.name, true, true)
                } else if (p1 is WorkoutSuperSerieItem) {
                    state2.value = SuperSerieItemState(
                        true,
                        p1.order,
                        p1.name,
                        p1.numberOfSeries,
                        p1.restTime
                    )
                }
            }
            else -> {
                p1 as WorkoutItem
                if (p1 is WorkoutBlockItem) {
                    state1.value = WorkoutBlockState(p1.order, p1.name, true, true)
                } else if (p1 is WorkoutSuperSerieItem) {
                    state2.value = SuperSerieItemState(
                        true,
                        p1.order,
                        p1.name,
                        p1.numberOfSeries,
                        p1.restTime
                    )
                }
            }
        }
    }
}
