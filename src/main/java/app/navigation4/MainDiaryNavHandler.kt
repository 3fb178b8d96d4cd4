/*
 * Handles navigation requests from the diary screen, selected by index. Index 0 receives a
 * DietAction with optional DietViewData. Any other index receives a WorkoutNavAction with optional
 * WorkoutResumeData. Actions are dispatched by enum ordinal, so reordering the enum constants
 * changes which branch runs.
 */
package app.navigation4

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.diary.ui.MainDiaryFragment
import app.diet.DietAction
import app.diet.WorkoutNavAction
import java.io.Serializable

class MainDiaryNavHandler(val fragment: MainDiaryFragment, val index: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val action = p1 as DietAction
                val data = p2 as DietViewData?
                when (action.ordinal) {
                    // Ordinals 0 and 1 both navigate with the diet day in the bundle. This happens
                    // only if the current destination defines that action, so a call from another
                    // destination does nothing instead of throwing.
                    0, 1 -> {
                        val navController = fragment.navController
                        val destination = navController.currentDestination
                        if (destination != null && destination.getAction(2131361896) != null) {
                            val bundle = Bundle()
                            if (Parcelable::class.java.isAssignableFrom(DietViewData::class.java)) {
                                // If DietViewData implements neither interface, the bundle stays
                                // empty and navigation still goes ahead.
                                bundle.putParcelable("dietDay", data)
                            } else if (Serializable::class.java.isAssignableFrom(DietViewData::class.java)) {
                                bundle.putSerializable("dietDay", data as Serializable?)
                            }
                            navController.navigate(2131361896, bundle)
                        }
                    }

                    // Ordinal 2 sends a scroll-to-contact broadcast. requireContext throws if the
                    // fragment is not attached.
                    2 -> fragment.requireContext()
                        .sendBroadcast(Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"))
                }
            }

            else -> {
                val action = p1 as WorkoutNavAction
                // The resume data is only cast and never read, so a wrong type still throws here.
                p2 as WorkoutResumeData?
                when (action.ordinal) {
                    0 -> {
                        val navController = fragment.navController
                        val bundle = Bundle()
                        val destination = navController.currentDestination
                        if (destination != null && destination.getAction(2131361914) != null) {
                            navController.navigate(2131361914, bundle)
                        }
                    }

                    1 -> {
                        val navController = fragment.navController
                        val destination = navController.currentDestination
                        // Ordinal 1 checks the current destination's id rather than whether an
                        // action is defined on it.
                        if (destination != null && 2131362944 == destination.id) {
                            navController.navigate(2131363069, null)
                        }
                    }

                    2 -> fragment.handleWorkoutAction()
                }
            }
        }
    }
}
