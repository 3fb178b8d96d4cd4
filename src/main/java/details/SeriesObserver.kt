/*
 * Feeds the workout details screen's LiveData values into its binding, one class for every stream,
 * picked by kind; failed loads, saves and deletions share one toast.
 */
package details

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment

/**
 * The workout details screen's observers, told apart by [kind]: 0 a failed load, 1 whether it
 * loads, 2 the series, 3 a save's and 4 a deletion's outcome.
 */
class SeriesObserver(private val fragment: WorkoutDetailsFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> if (value != null) failed()
            // Anything but true, null included, stops the spinner.
            1 -> binding.swipeRefreshLayout.isRefreshing = value == true
            2 -> {
                @Suppress("UNCHECKED_CAST")
                binding.units = fragment.viewModel.settingsRepo.getUnits()
                binding.series = value as List<EditSerie>
                // Without a passed title, the exercise's own name is shown.
                binding.titleView.text = fragment.args.title ?: fragment.args.exercise.exercise
            }
            else -> {
                // Saves and deletions share this branch: the progress dialog closes first, then
                // anything but true is a failure.
                fragment.parentHost?.dismissDialog()
                if (value != true) failed()
            }
        }
    }

    private fun failed() = Toast.makeText(fragment.requireContext(), R.string.training_series_failed, Toast.LENGTH_SHORT).show()

}
