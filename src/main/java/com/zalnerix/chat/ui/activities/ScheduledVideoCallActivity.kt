package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.chat.R

/** A booked video call with a professional, opened from the home's diary with the booking (`bookingAction`). */
class ScheduledVideoCallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_host)
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(R.id.weight_nav_host) as NavHostFragment).navController
                .setGraph(R.navigation.scheduled_video_call_nav, intent.extras)
        }
    }
}
