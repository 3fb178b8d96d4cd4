/*
 * Runs the gender step, the first of sign-up. It shows step 1 of 2 or 3 in the header and progress
 * bar, and hands four clickable views to GenderStepClickListener instances that are told apart by
 * index. The fragment stores no choice of its own; whatever a click does is left to the listener.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.ColoredCardBinding
import com.zalnerix.login.R
import org.koin.android.ext.android.inject
import app.login.listeners.GenderStepClickListener
import app.login.listeners.StepsGenderFragmentArgs
import theme.ThemeColors

internal class StepsGenderFragment : Fragment() {

    private val viewModel: StepsGenderFragmentArgs by navArgs()

    private lateinit var navController: NavController

    private lateinit var binding: ColoredCardBinding

    private val sessionProvider: ThemeColors by inject()

    /* #################################################### */
    /* override functions                                   */
    /* #################################################### */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ColoredCardBinding.inflate(layoutInflater, container, false)

        // The injected theme colors are passed into the layout binding before the view is
        // returned.
        binding.sessionProvider = sessionProvider.primaryColor()

        binding.navigationViewModel = sessionProvider.secondaryColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // As in the birthday step, "true" in the string resource means 3 steps and anything else
        // means 2. Progress truncates 33.3 to 33 for three steps and gives 50 for two.
        val centers = getString(R.string.SHOW_CENTERS).toBoolean()
        val stepCount = if (centers) 3 else 2

        binding.stepProgress.progress = (1f / stepCount * 100).toInt()
        binding.headerTitle.headerDoubleTextBinding.valueTwo.text = getString(
            R.string.of,
            1,
            stepCount,
        )
        binding.headerTitle.headerDoubleTextBinding.valueOne.text = getString(R.string.sign_up)

        // Indices 0 to 3 tell the female icon, male icon, toolbar logo and clear-text control
        // apart within the one listener class.
        binding.genderIconFemale.setOnClickListener(GenderStepClickListener(this, 0))
        binding.genderIconMale.setOnClickListener(GenderStepClickListener(this, 1))
        binding.sharedMainLayout.toolbarBinding.ivLogo.setOnClickListener(GenderStepClickListener(this, 2))
        binding.clearText.setOnClickListener(GenderStepClickListener(this, 3))
    }

    /* #################################################### */
    /* class                                                */
    /* #################################################### */
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
