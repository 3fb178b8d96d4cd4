package trainingsession

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.Exercise

/** The exercise whose past sessions the history screen shows. */
data class HistoricalSessionsFragmentArgs(val exercise: Exercise) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("exercise", exercise) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoricalSessionsFragmentArgs {
            bundle.classLoader = HistoricalSessionsFragmentArgs::class.java.classLoader
            val exercise = bundle.getParcelable<Exercise>("exercise")
                ?: throw IllegalArgumentException("Required argument \"exercise\" is missing")
            return HistoricalSessionsFragmentArgs(exercise)
        }
    }
}
