/*
 * Shows one workout's details for the calendar in Compose, passing the navigation args from the
 * intent to WorkoutDetailsCalendarContainer.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import app.workout.WorkoutDetailsInCalendarActivityArgs

class WorkoutDetailsInCalendarActivity : BaseActivity() {


    /**
     * navArgs reads the intent extras lazily, on first access inside the content.
     */
    private val args : WorkoutDetailsInCalendarActivityArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(
            content = {
                WorkoutDetailsCalendarContainer(
                    activity = this,
                    args = args
                )
            }
        )
    }
}
