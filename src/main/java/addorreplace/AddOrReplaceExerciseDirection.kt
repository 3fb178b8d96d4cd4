package addorreplace

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.training.R

/** The add-or-replace screen's first step inside its own graph: the action code and where the exercise goes. */
data class AddOrReplaceExerciseDirection(
    val action: Int,
    val basicData: AddOrReplaceBasicData,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("action", action)
            putSerializable("basicData", basicData)
        }

    override val actionId: Int = R.id.addOrReplaceExerciseActivity
}
