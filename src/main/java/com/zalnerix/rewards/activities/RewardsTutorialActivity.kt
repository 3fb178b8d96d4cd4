/*
 * Opens the rewards tutorial. Once the base activity's onCreate has run, RewardsTutorialContent is
 * set as the Compose content and is given this activity and the navigation arguments read from the
 * launching intent's extras.
 */
package com.zalnerix.rewards.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import org.koin.android.ext.android.inject
import app.navigation.rewards.RewardsTutorialActivityArgs
import rewardsnav.RewardsTutorialContent

class RewardsTutorialActivity : BaseActivity() {

    private val homeNavViewModel: HomeNavViewModel by inject()

    /**
     * Public, unlike the arguments in the other rewards activities, so code outside the class can
     * read it.
     */
    val args: RewardsTutorialActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RewardsTutorialContent(activity = this, args = args)
        }
    }
}
