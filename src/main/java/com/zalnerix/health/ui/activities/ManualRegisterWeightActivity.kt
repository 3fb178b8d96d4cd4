package com.zalnerix.health.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.health.R

/** The manual weighing form, opened from the home screen. */
class ManualRegisterWeightActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_host)
        // The graph is set only on a fresh start. After recreation the NavHostFragment restores
        // its own graph and back stack, and setting the graph again would restart at its start
        // destination.
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(R.id.weight_nav_host) as NavHostFragment).navController
                .setGraph(R.navigation.manual_register_weight_nav)
        }
    }
}
