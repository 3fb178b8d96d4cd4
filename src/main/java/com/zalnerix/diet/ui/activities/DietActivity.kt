/*
 * Hosts the diet navigation graph and, on creation, moves from the start destination to one of
 * three diet screens according to the optional DietViewData passed in the launch arguments. A day
 * that still needs the LOPD terms goes to the terms fragment, carrying its generateDiet flag. A
 * day flagged for generation goes to the generation fragment. Any other day goes to the diet
 * fragment with the day attached, and with no data the diet fragment opens with no arguments.
 */
package com.zalnerix.diet.ui.activities

import activityargs.DietActivityArgs
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.diet.R
import databinding.DietActivityBinding

class DietActivity : BaseActivity() {

    /**
     * Optional launch arguments; a null dietViewData sends the screen to the plain diet fragment
     * in the run branch below.
     */
    private val args: DietActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DietActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the layout has no NavHostFragment under nav_host_fragment, so the
        // layout and this id must match.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val dietDayData = args.dietViewData
        dietDayData?.let { dietDay ->
            // Verificar si debe llamar a los fragment de dieta o llamar al fragmento com t√©rminos
            if (dietDay.requestLOPD) {
                // The terms fragment reads the "generateDiet" key, so the flag still applies once
                // the terms have been handled.
                val bundle = Bundle()
                bundle.putBoolean("generateDiet", dietDay.generateDiet)
                // Each action is defined from dietActivityFragment, so navigating only while it is
                // current keeps a restored back stack from navigating again, and keeps navigate
                // from throwing for an action unknown to another destination.
                if (navController.currentDestination?.id == R.id.dietActivityFragment) {
                    navController.navigate(R.id.action_dietActivityFragment_to_dietLOPDFragment, bundle)
                }
            } else if (dietDay.generateDiet) {
                if (navController.currentDestination?.id == R.id.dietActivityFragment) {
                    navController.navigate(R.id.action_dietActivityFragment_to_dietGenerateFragment)
                }
            } else {
                val bundle = Bundle()
                // Requires DietViewData to be Parcelable; the diet fragment receives it as
                // "dietDay".
                bundle.putParcelable("dietDay", dietDay)
                if (navController.currentDestination?.id == R.id.dietActivityFragment) {
                    navController.navigate(R.id.action_dietActivityFragment_to_dietFragment, bundle)
                }
            }
        } ?: run {
            if (navController.currentDestination?.id == R.id.dietActivityFragment) {
                navController.navigate(R.id.action_dietActivityFragment_to_dietFragment)
            }
        }
    }
}
