/*
 * Renders a PrimaryButton coloured with colorA and colorB, whose click hands item to onClick
 * through an ExerciseSelectionAction built with id 0.
 */
package app.workout.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import buttons.PrimaryButton
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

@Composable
fun ExerciseTitleContent(
    isSwimming: Boolean,
    colorA: Long,
    colorB: Long,
    onClick: (ExerciseBankItem) -> Unit,
    item: ExerciseBankItem,
) {
    // The label is one of two string resources, picked only by isSwimming.
    val text: String = if (isSwimming) {
        stringResource(2131951749)
    } else {
        stringResource(2131952528)
    }

    PrimaryButton(
        containerColor = colorA,
        contentColor = colorB,
        text = text,
        onClick = ExerciseSelectionAction(onClick, item, 0),
    )
}
