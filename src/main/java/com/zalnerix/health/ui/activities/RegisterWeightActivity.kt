package com.zalnerix.health.ui.activities

import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.shared.SignOffReceiver
import com.zalnerix.health.R
import extensions.registerReceiverCompat
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Weighing on the Bluetooth scale, opened from the home screen; it closes when the member signs off, and
 * once the weighing's details, the graph's only entry, pop themselves after their save.
 */
class RegisterWeightActivity : AppCompatActivity() {
    private val signOffReceiver = SignOffReceiver(13, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_host)
        val navController = (supportFragmentManager.findFragmentById(R.id.weight_nav_host) as NavHostFragment).navController
        if (savedInstanceState == null) navController.setGraph(R.navigation.register_weight_nav)
        lifecycleScope.launch {
            navController.currentBackStack.dropWhile { it.isEmpty() }.first { it.isEmpty() }
            finish()
        }
        registerReceiverCompat(signOffReceiver, IntentFilter("com.Zaltalin.TgApp.SIGN_OFF"))
    }

    override fun onDestroy() {
        unregisterReceiver(signOffReceiver)
        super.onDestroy()
    }
}
