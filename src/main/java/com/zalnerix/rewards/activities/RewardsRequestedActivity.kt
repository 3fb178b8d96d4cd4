/*
 * Shows the screen for requested rewards. After the base activity's onCreate,
 * RewardsRequestedContent becomes the Compose content and gets this activity and the navigation
 * arguments read lazily from the launching intent.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import app.navigation.rewards.RewardsRequestedActivityArgs
import rewardsnav.RewardsRequestedContent

class RewardsRequestedActivity : BaseActivity() {

    private val args: RewardsRequestedActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RewardsRequestedContent(
                activity = this, args = args
            )
        }
    }
}
