/*
 * Hosts the rewards screen in Compose. Navigation arguments are read lazily from the launching
 * intent's extras and handed, with this activity, to RewardsActivityContent, which draws the
 * screen.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import app.navigation.rewards.RewardsActivityArgs
import rewardsnav.RewardsActivityContent

class RewardsActivity : BaseActivity() {

    private val args: RewardsActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RewardsActivityContent(
                activity = this, args = args
            )
        }
    }
}
