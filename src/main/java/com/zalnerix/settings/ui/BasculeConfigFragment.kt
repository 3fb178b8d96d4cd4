/*
 * Edits the scale settings. The view model's basculeConfig LiveData feeds two observers: one
 * copies gender and activity level into selection indexes, and the other checks whether save may
 * be pressed. Changes to weightUnit run the same check. Height inputs appear in imperial or metric
 * layout according to the view model's unit, and the save button calls saveConfig. The config is
 * built from the repository and assigned to basculeConfig last, after the observers are
 * registered. showHeightDialog shows an info dialog with the allowed height range in the current
 * unit.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import com.zalnerix.settings.R
import databinding.BasculeConfigBinding
import dialogmodels.DialogConfig
import dialogs.InfoDialogFragment
import formatting.NumberFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.LayoutSpecs
import app.settings.DistanceUnitViewModel
import app.settings.saveConfig

class BasculeConfigFragment : Fragment() {
    val viewModel: DistanceUnitViewModel by viewModel()

    lateinit var binding: BasculeConfigBinding

    /**
     * Both indexes start at -1, outside the accepted ranges, so save stays disabled until a config
     * has been observed.
     */
    private var selectedTypeIndex: Int = -1
    private var selectedValueIndex: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BasculeConfigBinding.inflate(layoutInflater)

        binding.primaryColor = viewModel.settingsRepository.colors.primaryColor()
        binding.secondaryColor = viewModel.settingsRepository.colors.secondaryColor()

        return binding.root
    }

    private val unitObserver =
        Observer<BasculeConfig> {
            selectedTypeIndex = it.gender
            // Activity level is stored from 1 and indexed from 0: level 4 gives index 3, the
            // highest that still enables save.
            selectedValueIndex = it.activityLevel - 1
        }

    override fun onDestroyView() {
        viewModel.basculeConfig.removeObserver(heightObserver)
        viewModel.weightUnit.removeObserver(weightObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered before heightObserver, so on each new config the indexes are updated before
        // the button state is checked again.
        viewModel.basculeConfig.observe(viewLifecycleOwner, unitObserver)
        viewModel.basculeConfig.observe(viewLifecycleOwner, heightObserver)
        viewModel.weightUnit.observe(viewLifecycleOwner, weightObserver)

        binding.apply {
            // Only one height layout is visible at a time. The check runs once, when the view is
            // created.
            if (viewModel.isImperialUnit()) {
                clAddHeightImperial.visibility = View.VISIBLE
                clAddHeightMetric.visibility = View.GONE
            } else {
                clAddHeightMetric.visibility = View.VISIBLE
                clAddHeightImperial.visibility = View.GONE
            }
        }

        binding.saveButton.setOnClickListener {
            viewModel.saveConfig()
        }

        binding.toolbar.getToolbarBinding().backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // This assignment feeds both observers on basculeConfig, which sets the indexes and the
        // save button state.
        viewModel.basculeConfig.value = viewModel.basculeConfigRepository.buildBasculeConfig()

    }

    private fun updateSaveButton() {
        // For example, gender 1 with activity level 3 gives indexes 1 and 2, and save is enabled.
        // Activity level 5 gives index 4, and save stays disabled.
        binding.saveButton.isEnabled =
            selectedTypeIndex in 0..1 &&
                selectedValueIndex in 0..3
    }

    private fun showHeightDialog() {
        val message: String
        val type = getString(R.string.add_height_type)
        if (viewModel.isImperialUnit()) {
            val limits = LayoutSpecs.heightRange
            // Limits are in centimetres; the imperial message shows them in feet
            val fromList = NumberFormatter.format(NumberFormatter.round(limits.first * 0.03280839895013123, 2)).replace(",", ".")
            val toList = NumberFormatter.format(NumberFormatter.round(limits.last * 0.03280839895013123, 2)).replace(",", ".")

            // Each limit is split at the point into its whole and fractional digits: "4.92" passes
            // 4 and 92.
            message = getString(
                R.string.add_height_unit_to,
                fromList.split(".")[0].toInt(),
                fromList.split(".")[1].toInt(),
                toList.split(".")[0].toInt(),
                toList.split(".")[1].toInt()
            )
        } else {
            val limits = LayoutSpecs.heightRange
            message = getString(R.string.add_height_unit_imperial, limits.first, limits.last)
        }
        val button = getString(R.string.calendar_accept)
        val dialogConfig = DialogConfig(type, message, button)

        // The tag names the dialog in the parent fragment manager.
        InfoDialogFragment.newInstance(dialogConfig, viewModel.settingsRepository.colors.primaryColor())
            .show(parentFragmentManager, "HEIGHT_DIALOG_OBLIGATION")
    }

    private val heightObserver =
        Observer<BasculeConfig> {
            updateSaveButton()
        }

    private val weightObserver =
        Observer<Any?> {
            updateSaveButton()
        }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
