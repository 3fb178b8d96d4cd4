package com.zalnerix.health.ui.activities

import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.shared.SignOffReceiver
import com.zalnerix.health.R
import extensions.registerReceiverCompat

/** Weighing on the Bluetooth scale, opened from the home screen; it closes when the member signs off. */
class RegisterWeightActivity : AppCompatActivity() {
    private val signOffReceiver = SignOffReceiver(13, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_host)
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(R.id.weight_nav_host) as NavHostFragment).navController
                .setGraph(R.navigation.register_weight_nav)
        }
        registerReceiverCompat(signOffReceiver, IntentFilter("com.Zaltalin.TgApp.SIGN_OFF"))
    }

    override fun onDestroy() {
        unregisterReceiver(signOffReceiver)
        super.onDestroy()
    }
}
