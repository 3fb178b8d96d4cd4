package compat

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** The series the series cloner offers (`EXERCISE_LIST_KEY`), read the way the running Android version wants. */
fun getParcelableArrayListCompat(bundle: Bundle): ArrayList<WorkoutSeries>? =
    BundleCompat.getParcelableArrayList(bundle, "EXERCISE_LIST_KEY", WorkoutSeries::class.java)
