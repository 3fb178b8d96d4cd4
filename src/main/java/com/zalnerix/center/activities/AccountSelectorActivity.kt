/*
 * Shows the account-selection layout and sets up its navigation. It finds the NavHostFragment in
 * that layout, inflates the welcome_nav graph and installs it as the controller's graph with no
 * start arguments.
 */
package com.zalnerix.center.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.center.R
import com.zalnerix.center.databinding.ActivityAccountSelectorBinding

class AccountSelectorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityAccountSelectorBinding.inflate(layoutInflater).apply {

            setContentView(root)

            // The fragment exists only after setContentView. The cast fails if
            // navHostFragmentLogin is not a NavHostFragment.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentLogin) as NavHostFragment
            val navController = navHostFragment.navController
            val navGraph = navController.navInflater.inflate(R.navigation.welcome_nav)
            // Null means the graph's start destination gets no arguments.
            navController.setGraph(navGraph, null)
        }
    }
}
