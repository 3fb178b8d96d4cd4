/*
 * Hosts the sign-up steps. It reads its navigation arguments from the starting intent and forwards
 * the registration data and center token to the first input fragment through the activity's
 * navigation graph.
 */
package com.zalnerix.login.activity

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.login.R
import com.zalnerix.login.databinding.ActivityLoginStepsSignupBinding
import signup.MainStepsSignUpActivityDirections
import signupargs.SignUpDataViewModel

class MainStepsSignUpActivity : BaseActivity() {

	/**
	 * Read lazily from the activity's intent extras the first time it is used.
	 */
	private val registerViewModel: SignUpDataViewModel by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = ActivityLoginStepsSignupBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Must come after setContentView, because the nav host fragment is only found once the
		// layout is set.
		val navController = findNavController(R.id.login_signup_v_nav_host_fragment)

		val action = MainStepsSignUpActivityDirections.actionMainStepsSignUpActivityToSignUpInputsFragment(
			registerData = registerViewModel.registerData,
			centerToken = registerViewModel.centerRegisterInfo
		)

		// Only navigate when the current destination offers this action
		if (navController.currentDestination?.getAction(R.id.action_mainStepsSignUpActivity_to_signUpInputsFragment) != null) {
			navController.navigate(action)
		}
	}
}
