/*
 * Sets NavDetailsServicesContent as the screen's Compose content after the base activity's
 * onCreate has run, passing this activity as its only argument.
 */
package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import servicesnav.DiaryItemState
import servicesnav.NavDetailsServicesContent

class NavDetailsServicesActivity : BaseActivity() {

    private val diaryItemState: DiaryItemState by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NavDetailsServicesContent(activity = this)
        }
    }

}
