package com.zalnerix.health.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.health.R

/** The member's weighing history (the health tests' weighing history screen) in an activity of its own. */
class WeightHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_host)
        if (savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.weight_nav_host) as NavHostFragment).navController
            navController.graph = navController.navInflater.inflate(R.navigation.health_test_nav)
                .apply { setStartDestination(R.id.weigingHistoryFragment) }
        }
    }
}
