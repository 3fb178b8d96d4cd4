/*
 * Routes a calendar entry to one of three detail screens inside this activity's nested navigation
 * graph. onCreate inflates the layout, finds the NavHostFragment and chooses a destination from
 * the launch arguments. A session is used when type matches SESSIONS; otherwise a booked activity
 * is used, and failing that an exercise wrapped as register-logs data. When the chosen payload is
 * null, no navigation happens and the host keeps showing its graph's start destination.
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import app.nav.actions.ActionToRegisterLogsInCalendarDetailsFragment
import app.nav.actions.NavToCalendarBookedActivityDetails
import app.nav.actions.NavToCalendarSessionDetails
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import databinding.ActivityCalendarDetailsBinding
import navargs.CalendarDetailsArgs
import app.training.ui.CalendarLogType

class CalendarDetailsActivity : BaseActivity() {

    /**
     * Lazily built from the activity's intent extras by navArgs; it is first read inside onCreate,
     * after super.onCreate.
     */
    val args: CalendarDetailsArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCalendarDetailsBinding.inflate(layoutInflater).let {
            setContentView(it.root)
            // The hard cast throws if R.id.fragment_nav is missing or holds a different fragment
            // type, so the layout must contain a NavHostFragment with that id.
            val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.fragment_nav) as NavHostFragment
            val navController = navHostFragment.navController

            val arguments = args
            // The type argument holds the ordinal of CalendarType
            if (arguments.type == CalendarLogType.SESSIONS.ordinal) {
                val session = arguments.session

                if (session != null) {
                    val directions = NavToCalendarSessionDetails(
                        session = session,
                        urlImage = arguments.urlImage,
                        urlImageBackground = arguments.urlImageBackground
                    )
                    // Only navigate when the action is reachable from the current destination
                    if (navController.currentDestination?.getAction(directions.actionId) != null) {
                        navController.navigate(directions)
                    }
                }
            } else {
                // Booked activity takes precedence over exercise: if both are set, only the booked
                // activity screen opens and the exercise is ignored.
                if (arguments.bookedActivity != null) {
                    val directions = NavToCalendarBookedActivityDetails(
                        arguments.bookedActivity!!
                    )
                    if (navController.currentDestination?.getAction(directions.actionId) != null) {
                        navController.navigate(directions)
                    }
                } else {
                    val exercise = arguments.exercise
                    if (exercise != null) {
                        // The exercise's idTypeWorkout becomes idMainWorkout, and isFromCalendar
                        // is set to true so the target screen gets the calendar origin in its
                        // data.
                        val directions = ActionToRegisterLogsInCalendarDetailsFragment(
                            data = RegisterInCalendarDetailsData(
                                idMainWorkout = exercise.idTypeWorkout,
                                exercise = exercise,
                                isFromCalendar = true
                            )
                        )
                        if (navController.currentDestination?.getAction(directions.actionId) != null) {
                            navController.navigate(directions)
                        }
                    }
                }
            }
        }
    }
}
