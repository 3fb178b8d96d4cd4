package databinding

import android.view.LayoutInflater
import android.view.View
import com.zalnerix.workout.R

/** View binding of the routine screen's host: its navigation host. */
class ActivityRoutineBinding(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityRoutineBinding(inflater.inflate(R.layout.activity_routine, null, false))
    }
}
