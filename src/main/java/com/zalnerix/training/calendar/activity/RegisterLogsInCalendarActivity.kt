/*
 * Hosts the calendar log-registration flow. onCreate inflates the layout, finds the nested
 * NavHostFragment and, if the current destination offers the action, navigates once to the
 * training calendar logs. The selected day from the launch arguments is passed as a long under
 * "timeInMillis".
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.training.R
import databinding.ActivityCalendarRegisterLogsInBinding
import navargs.RegisterLogsInCalendarArgs

class RegisterLogsInCalendarActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val args: RegisterLogsInCalendarArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCalendarRegisterLogsInBinding.inflate(layoutInflater).let {
            setContentView(it.root)
            val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.fragment_nav) as NavHostFragment
            val navController = navHostFragment.navController

            val arguments = args

            // Only navigate when the action is reachable from the current destination
            if (navController.currentDestination?.getAction(R.id.action_to_training_calendar_logs) != null) {
                // This navigates by raw action id with a hand-built Bundle rather than generated
                // directions, so argument names and types are not checked at compile time.
                navController.navigate(
                    R.id.action_to_training_calendar_logs,
                    Bundle().apply {
                        // The key must match the argument name the logs destination reads; a
                        // mismatch leaves that destination with its default value instead of the
                        // selected day.
                        putLong("timeInMillis", arguments.selectedDateMillis)
                    }
                )
            }
        }
    }
}
