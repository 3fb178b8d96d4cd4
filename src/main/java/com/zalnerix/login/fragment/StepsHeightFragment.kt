/*
 * Runs the height step, always shown as step 3 of 3. It picks which height input is visible from
 * the unit setting and shares one TextWatcher across the three height fields. Three buttons go to
 * HeightStepClickListener instances that are told apart by index. showHeightError sets
 * required-text errors for the active unit, and the watcher clears all of them on the next edit to
 * any field.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.ExerciseFormBinding
import com.zalnerix.login.R
import org.koin.android.ext.android.inject
import app.login.listeners.HeightStepClickListener
import app.login.listeners.StepsHeightFragmentArgs
import theme.ThemeColors

internal class StepsHeightFragment : Fragment() {

    private val viewModel: StepsHeightFragmentArgs by navArgs()

    private lateinit var navController: NavController

    private lateinit var binding: ExerciseFormBinding

    private val sessionProvider: ThemeColors by inject()

    /**
     * Listener for all field when change the text.
     */
    private val textWatcher: TextWatcher =
        object : TextWatcher {
            // The watcher object is built with the fragment, before binding exists. It reads
            // binding only when text changes, which can happen only after onViewCreated attaches
            // it to fields of the inflated view.
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) =
                Unit

            // Any edit in any height field clears heightLayout's error and the per-field errors
            // set by showHeightError.
            override fun afterTextChanged(editable: Editable) {
                binding.heightLayout.error = null
                binding.textHeightFootLayout.error = null
                binding.textHeightInchesLayout.error = null
                binding.textHeightLayout.error = null
            }
        }

    /* #################################################### */
    /* override functions                                   */
    /* #################################################### */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExerciseFormBinding.inflate(layoutInflater, container, false)

        binding.sessionProvider = sessionProvider.primaryColor()

        binding.navigationViewModel = sessionProvider.secondaryColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        // Unlike the other steps, the count here is fixed at 3 of 3 and does not read
        // SHOW_CENTERS.
        binding.weightProgress.headerDoubleTextBinding.valueTwo.text = getString(
            R.string.of,
            3,
            3,
        )
        binding.weightProgress.headerDoubleTextBinding.valueOne.text = getString(R.string.sign_up_features)

        // Imperial units show weightLayout and hide textHeightLayout; metric units do the reverse,
        // so only one height entry area is visible.
        if (viewModel.uiUnitsDataSource.isImperialMetric()) {
            binding.weightLayout.visibility = View.VISIBLE
            binding.textHeightLayout.visibility = View.GONE
        } else {
            binding.textHeightLayout.visibility = View.VISIBLE
            binding.weightLayout.visibility = View.GONE
        }

        binding.textHeightLayout.suffixText = if (viewModel.uiUnitsDataSource.isImperialMetric()) "in" else "cm"

        binding.textHeightFoot.addTextChangedListener(this.textWatcher)
        binding.textHeightInches.addTextChangedListener(this.textWatcher)
        binding.textHeight.addTextChangedListener(this.textWatcher)

        // The two back controls, the binding's backButton and the view found by R.id.back_button,
        // get indices 0 and 1; Next gets 2.
        binding.backButton.setOnClickListener(HeightStepClickListener(this, 0))
        view.findViewById<View>(R.id.back_button)
            .setOnClickListener(HeightStepClickListener(this, 1))
        binding.nextBtn.setOnClickListener(HeightStepClickListener(this, 2))
    }

    /* #################################################### */
    /* private / protected / public                         */
    /* #################################################### */
    fun showHeightError() {
        // For imperial units the message goes on the foot field. The inches field gets a single
        // space, so it is also marked in error without repeating the text. Metric units mark only
        // the one height field.
        if (viewModel.uiUnitsDataSource.isImperialMetric()) {
            binding.textHeightFootLayout.error = getString(R.string.text_required)
            binding.textHeightInchesLayout.error = " "
        } else {
            binding.textHeightLayout.error = getString(R.string.text_required)
        }
    }

    /* #################################################### */
    /* class                                                */
    /* #################################################### */
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
