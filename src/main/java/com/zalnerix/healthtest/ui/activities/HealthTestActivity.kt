/*
 * Hosts several health test screens in one navigation host and opens the screen that matches the
 * test type in the launch arguments. onCreate builds the view and gets the NavController. It
 * attaches the call state observer to the view model's uiState, then logs an analytics event and
 * navigates with a title. For some test types it also pushes a first-opened value from the
 * repository into uiState. Titles come from testTitle, which prefers a supplied name over a
 * per-type string resource, and the sign-off receiver registered in onCreate is released, with the
 * observer, in onDestroy.
 */
package com.zalnerix.healthtest.ui.activities

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.healthtest.R
import databinding.HealthTestBinding
import extensions.registerReceiverCompat
import app.healthtest.HealthTestActivityArgs
import app.chat.ui.CallStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.shared.SignOffReceiver
import app.healthtest2.RockportTestViewModel

class HealthTestActivity : BaseActivity() {

    /**
     * Built lazily from the activity's intent extras on first access; reading it when the activity
     * was started without extras throws.
     */
    val args: HealthTestActivityArgs by navArgs()

    /**
     * Resolved lazily through Koin, so the view model is first created when onCreate touches it
     * below.
     */
    val rockportViewModel: RockportTestViewModel by viewModel()

    /**
     * Both lateinit fields are assigned only in onCreate; calling hideBinding or navigating before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HealthTestBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast requires the layout to hold a NavHostFragment under navHealthScreen; if that
        // fragment is missing or of another type, the cast throws.
        navController =
            (supportFragmentManager.findFragmentById(R.id.navHealthScreen) as NavHostFragment).navController
        rockportViewModel.apply {
            // The observer is attached before the values below are set. Because the activity is
            // only CREATED at this point, LiveData hands the observer the latest value once the
            // activity reaches STARTED.
            uiState.observe(this@HealthTestActivity, callStateObserver)
        }
        // Each listed type logs its own event name and then navigates with testTitle(). Any other
        // type calls finish(), but finish() does not return from onCreate, so the second when
        // block and the receiver registration below still run.
        when (args.healthTestArguments.typeHealthTest) {
            ProfileTabCustomizationType.BLOOD_PRESSURE -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_BoodPressure", null)
                navController.navigateWithTitle(R.id.bloodPressureFragment, testTitle())
            }
            ProfileTabCustomizationType.ONE_RM_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Strength", null)
                navController.navigateWithTitle(R.id.oneRmTestFragment, testTitle())
            }
            ProfileTabCustomizationType.VO2_MAX_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_TestVO2", null)
                navController.navigateWithTitle(R.id.vO2MaxTestFragment, testTitle())
            }
            ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Flexibility", null)
                navController.navigateWithTitle(R.id.flexibilityTestFragment, testTitle())
            }
            ProfileTabCustomizationType.COOPER_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_CooperTest", null)
                navController.navigateWithTitle(R.id.cooperTestFragment, testTitle())
            }
            ProfileTabCustomizationType.ROCKPORT_TEST -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_RockPort", null)
                navController.navigateWithTitle(R.id.rockportTestFragment, testTitle())
            }
            ProfileTabCustomizationType.MEASUREMENTS -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_measurement", null)
                navController.navigateWithTitle(R.id.measurementsListFragment, testTitle())
            }
            ProfileTabCustomizationType.MICROFIT_BATTERY -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Microfit", null)
                navController.navigateWithTitle(R.id.microfitBatteryFragment, testTitle())
            }
            ProfileTabCustomizationType.NUTRITION_ANALYSIS -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_NutritionAnalysis", null)
                navController.navigateWithTitle(R.id.nutritionAnalysisListFragment, testTitle())
            }
            ProfileTabCustomizationType.FOLLOW_UP -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthSreen_Monitoring", null)
                navController.navigateWithTitle(R.id.followUpFragment, testTitle())
            }
            ProfileTabCustomizationType.PAR_Q -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_Parq", null)
                navController.navigateWithTitle(R.id.parqFragment, testTitle())
            }
            ProfileTabCustomizationType.WEIGING_HISTORY -> {
                FirebaseAnalytics.getInstance(this).logEvent("Evnt_Btn_HealthScreen_AnalisisCorpora", null)
                navController.navigateWithTitle(R.id.weighingHistoryFragment, testTitle())
            }
            else -> finish()
        }
        // setValue replaces the current value. Only the types matched here write to uiState; every
        // other type leaves it as the view model set it.
        when (args.healthTestArguments.typeHealthTest) {
            ProfileTabCustomizationType.BLOOD_PRESSURE -> {
                rockportViewModel.uiState.setValue(rockportViewModel.healthTestRepository.isFirstOpenedBloodPressureTest()
                )
            }
            ProfileTabCustomizationType.ONE_RM_TEST -> {
                rockportViewModel.uiState.setValue(rockportViewModel.healthTestRepository.isFirstOpenedOneRmTest())
            }
            ProfileTabCustomizationType.VO2_MAX_TEST -> {
                rockportViewModel.uiState.setValue(rockportViewModel.healthTestRepository.isFirstOpenedVo2MaxTest())
            }
            ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
                rockportViewModel.uiState.setValue(rockportViewModel.healthTestRepository.isFirstOpenedFlexibilityTest())
            }
            ProfileTabCustomizationType.COOPER_TEST -> {
                rockportViewModel.uiState.setValue(rockportViewModel.healthTestRepository.isFirstOpenedCooperTest())
            }
            ProfileTabCustomizationType.ROCKPORT_TEST -> {
                rockportViewModel.uiState.setValue(rockportViewModel.healthTestRepository.isFirstOpenedRockPortTest())
            }
            // The type declared seventh in ProfileTabCustomizationType
            ProfileTabCustomizationType.values()[6] -> {
                rockportViewModel.uiState.setValue(rockportViewModel.healthTestRepository.isFirstOpenedSeventhTest())
            }
            else -> {}
        }
        // The receiver is registered on every path through onCreate, including the finish() path,
        // which matches the unconditional unregisterReceiver in onDestroy.
        IntentFilter("com.Zaltalin.TgApp.SIGN_OFF").also { intentFilter ->
            registerReceiverCompat(signOffReceiver, intentFilter)
        }
    }

    /**
     * Property initializers run during construction, so this receiver and the observer below exist
     * before onCreate uses them, even though they are declared after it.
     */
    private val signOffReceiver = SignOffReceiver(this)

    private val callStateObserver = CallStateObserver(this)

    override fun onDestroy() {
        // The observer is removed and the receiver unregistered before super.onDestroy, while the
        // activity is still a valid Context.
        rockportViewModel.uiState.removeObserver(callStateObserver)
        unregisterReceiver(signOffReceiver)
        super.onDestroy()
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing after super discards whatever the framework and fragments wrote into the
        // bundle. A recreated activity therefore restores none of that state, and onCreate runs
        // its navigation again.
        oldInstanceState.clear()
    }

    /**
     * Starts the fade_out animation on the action bar binding's root, then sets the view to GONE
     * right away instead of waiting for the animation to end.
     */
    fun hideBinding() {
        val root = binding.actionBinding.root
        root.startAnimation(
            AnimationUtils.loadAnimation(
                root.context,
                R.anim.fade_out
            )
        )
        root.visibility = View.GONE
    }

    /**
     * A non-null nameTest wins. For example, a null nameTest with type COOPER_TEST yields the
     * generic_cooper_test string.
     */
    fun testTitle(): String = args.healthTestArguments.nameTest ?: showTitle()

    /**
     * Mirrors the navigation cases in onCreate. A type not listed here falls to else and gives an
     * empty title.
     */
    private fun showTitle(): String = when (args.healthTestArguments.typeHealthTest) {
        ProfileTabCustomizationType.BLOOD_PRESSURE -> {
            getString(R.string.generic_blood_pressure)
        }
        ProfileTabCustomizationType.ONE_RM_TEST -> {
            getString(R.string.generic_one_repetition_max_test)
        }
        ProfileTabCustomizationType.VO2_MAX_TEST -> {
            getString(R.string.generic_vo2_max_test)
        }
        ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
            getString(R.string.generic_flexibility_test)
        }
        ProfileTabCustomizationType.COOPER_TEST -> {
            getString(R.string.generic_cooper_test)
        }
        ProfileTabCustomizationType.ROCKPORT_TEST -> {
            getString(R.string.generic_rockport_test)
        }
        ProfileTabCustomizationType.MEASUREMENTS -> {
            getString(R.string.generic_measurements)
        }
        ProfileTabCustomizationType.MICROFIT_BATTERY -> {
            getString(R.string.generic_microfit_battery)
        }
        ProfileTabCustomizationType.NUTRITION_ANALYSIS -> {
            getString(R.string.generic_nutrition_analysis)
        }
        ProfileTabCustomizationType.FOLLOW_UP -> {
            getString(R.string.generic_monitoring)
        }
        ProfileTabCustomizationType.PAR_Q -> {
            getString(R.string.generic_parq)
        }
        ProfileTabCustomizationType.WEIGING_HISTORY -> {
            getString(R.string.weighing_history_title)
        }
        else -> ""
    }

    // Navigates only when the current destination has the action, passing the title as argument
    private fun NavController.navigateWithTitle(@IdRes resId: Int, title: String) {
        // When currentDestination is null or has no action with this id, the call is a no-op, with
        // no error and no change of screen. Otherwise the title travels under the "title" key.
        currentDestination?.getAction(resId)?.let {
            navigate(resId, Bundle().apply { putString("title", title) })
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
