package clicklisteners

import android.view.View
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment
import java.time.LocalDate

/**
 * The clicks of a screen's cards, told apart by [kind]. 14, the workout details' edit options: the
 * edit card adds the next serie, done today, and the delete card deletes the exercise's series.
 */
class ClickAction(private val kind: Int, private val host: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            14 -> {
                val fragment = host as WorkoutDetailsFragment
                fragment.parentHost?.showDialog()
                if (view.id == R.id.editButton) {
                    fragment.onSaveSerie(EditSerie(LocalDate.now().toString(), numberSerie = fragment.binding.series.size + 1))
                } else if (fragment.args.series.isEmpty()) {
                    fragment.viewModel.deleteSeries(fragment.args.exercise.idWorkoutHeader, fragment.args.exercise.idExerciseDetail)
                } else {
                    fragment.viewModel.deleteSeries(fragment.args.series[0].idWorkoutHeader, fragment.args.series[0].idDetail)
                }
            }
            else -> throw IllegalArgumentException("No click action $kind")
        }
    }
}
