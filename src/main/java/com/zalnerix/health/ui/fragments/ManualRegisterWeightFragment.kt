/*
 * Shows a form for entering one weight record by hand and sends the checked values to
 * ManualWeightViewModel. onCreateView inflates the binding. onViewCreated then labels the fields
 * with the user's units, shows either metric or imperial height inputs, fills in today's date and
 * any stored height, and wires the click listeners. validateFields runs every range check, marks
 * each bad field, and starts the register request in the view model's coroutine scope only when
 * all checks pass. One observer instance is attached to resultLiveData for the view's lifetime and
 * detached in onDestroyView.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import bindings.ManualRegisterWeightBinding
import app.listeners.DatePickerListener
import com.zalnerix.health.R
import extensions.RangeChecks
import formatting.NumberFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import listeners.WeightFormClickListener
import app.chat.ui.CallStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.EditTextValues
import app.common.LayoutSpecs
import app.weight.ManualWeightViewModel
import app.weight.requestManualWeightRegister

/**
 * A Fragment whose form is laid out and prefilled in onViewCreated and submitted through
 * validateFields.
 */
class ManualRegisterWeightFragment : Fragment() {
    /**
     * Koin's lazy delegate is created at construction, but the view model is only resolved on the
     * first read of the viewModel getter below.
     */
    val viewModelLazy = viewModel<ManualWeightViewModel>()

    lateinit var binding: ManualRegisterWeightBinding
    /**
     * The same instance is passed to observe and to removeObserver, so the removal finds the
     * registration made in onViewCreated.
     */
    val weightObserver = CallStateObserver(10, this)
    val onClickHandler = DatePickerListener(1, this)
    /**
     * Stays null until onViewCreated runs.
     */
    var requestManager: NavController? = null

    val viewModel: ManualWeightViewModel
        get() = viewModelLazy.value

    companion object {
        const val CREATED_STATE_FLAG = 0
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the parameter, and sets the
     * binding's unit labels from settings. binding must be assigned here because onViewCreated and
     * validateFields use the lateinit field without a check.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ManualRegisterWeightBinding.inflate(layoutInflater).apply {
            isLengthMeasureSystem = viewModel.settingsRepository.getUnits().centimetersText
            weightMeasureSystem = viewModel.settingsRepository.getUnits().kilogramsText
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestManager = view.findNavController()
        // The back button, the date field and the save button each get a WeightFormClickListener
        // built with this fragment and a different integer: 0, 2 and 1.
        binding.toolbarHandler.getToolbarBinding().backButton.setOnClickListener(WeightFormClickListener(this, 0))

        with(binding) {
            // The asterisk marks date and weight as required, which are the two fields
            // updateSaveButtonState checks.
            textInputLayoutInputDate.hint = String.format("%s %s", getString(2131953269), "*")
            // The comparison with true treats both null and false as metric, so the centimeter
            // field is shown whenever the flag is not set.
            if (viewModel.getIsWeightValid() == true) {
                textInputLayoutInputHeightCentimeters.visibility = View.GONE
                containerHeightImperial.visibility = View.VISIBLE
            } else {
                textInputLayoutInputHeightCentimeters.visibility = View.VISIBLE
                textInputLayoutInputHeightCentimeters.hint = getString(
                    R.string.height_entre_weight_hint,
                    viewModel.settingsRepository.getUnits().centimetersText
                )
                containerHeightImperial.visibility = View.GONE
            }
            textInputLayoutInputWeight.hint = String.format(
                "%s %s",
                getString(R.string.weight_in_meausre_hint, viewModel.settingsRepository.getUnits().kilogramsText),
                "*"
            )
            textInputLayoutInputMuscleMass.hint =
                getString(R.string.fat_in_measure_hint, viewModel.settingsRepository.getUnits().kilogramsText)
            textViewRequiredFieldsMessage.text = String.format("%s %s", "*", getString(R.string.required_field_message))
            val dateFormat = viewModel.settingsRepository.getUnits().date
            val timeZoneString = viewModel.settingsRepository.getSettings().timeZoneByIana

            // The display formatter uses the centre's time zone, and validateFields parses in the
            // same zone.
            val sdfFromApi = SimpleDateFormat(dateFormat, Locale.getDefault())
            sdfFromApi.timeZone = timeZoneString
            // The current instant is formatted with the user's date pattern and the configured
            // zone, so the field opens on today.
            val currentDate = Calendar.getInstance().time
            val formattedDate = sdfFromApi.format(currentDate)
            editTextInputDate.setText(formattedDate)
            editTextInputDate.setOnClickListener(WeightFormClickListener(this@ManualRegisterWeightFragment, 2))
            // Only the weight field has a watcher, and this is the only place
            // updateSaveButtonState is called, so the save button's state changes only after the
            // weight text is edited.
            etHealthWeightInformation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                   updateSaveButtonState()
                }

            })
            // Stored height is used only when positive; a zero or negative value leaves the height
            // fields empty.
            if (viewModel.settingsRepository.getPersonalData().height > 0.0) {
                if (viewModel.getIsWeightValid() == true)
                {
                    // Centimeters to feet
                    val heightFormatted = NumberFormatter.format(
                        NumberFormatter.round(viewModel.settingsRepository.getPersonalData().height * 0.03280839895013123, 2)
                    )
                    // The decimal mark is looked for as either a dot or a comma, since the
                    // formatted text can use either. A whole-number result such as "6" has no
                    // mark, so both imperial fields stay empty.
                    val separator = when {
                        heightFormatted.contains(".") -> "."
                        heightFormatted.contains(",") -> ","
                        else -> ""
                    }
                    if (separator.isNotEmpty()) {
                        // The digits after the separator are hundredths of a foot, which the second
                        // field holds (its hint says so), so 180 cm gives 5.91 and fills 5 and 91.
                        val (feet, inches) = heightFormatted.split(separator)
                        // toInt drops leading zeros, so a fractional part of "05" fills the second
                        // field with 5.
                        etHealthHeightFeetInformation.setText(feet.toInt().toString())
                        etHealthHeightInchesInformation.setText(inches.toInt().toString())
                    }
                } else {
                    val heightFormatted = NumberFormatter.format(
                        NumberFormatter.round(viewModel.settingsRepository.getPersonalData().height, 2)
                    )
                    // Metric height is shown as the stored value rounded to two decimals.
                    etHeightInternacionalInformation.setText(heightFormatted)
                }
            }
            textViewSaveButton.setOnClickListener(WeightFormClickListener(this@ManualRegisterWeightFragment, 1))
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
            viewModel.resultLiveData.observe(viewLifecycleOwner, weightObserver)
        }
    }


    /**
     * Checks presence only, not content. Range errors are left to validateFields.
     */
    fun updateSaveButtonState() {
        val allFieldsFilled = with(binding) {
            editTextInputDate.text.toString().isNotEmpty() &&
                    etHealthWeightInformation.text.toString().isNotEmpty()
        }
        binding.textViewSaveButton.isEnabled = allFieldsFilled
    }

    override fun onDestroyView() {
        // The shared observer is removed before the superclass tears the view down.
        viewModel.resultLiveData.removeObserver(weightObserver)
        super.onDestroyView()
    }

    /**
     * Every check runs in turn, each field's error is set or cleared, and all bad fields are
     * flagged in one pass instead of stopping at the first. The request is sent only when all six
     * flags are true.
     */
    fun validateFields() {
        with(binding) {
            val date = editTextInputDate.text.toString()
            val dateFormat = viewModel.settingsRepository.getUnits().date
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            sdf.timeZone = viewModel.settingsRepository.getSettings().timeZoneByIana
            // A date that cannot be parsed is not reported as lying in the future
            val isDateValid = try {
                val enteredDate = sdf.parse(date)!!
                // Formatting now and parsing it back cuts the current time to the pattern's
                // precision. With a date-only pattern, today's date entered at 15:30 parses to the
                // same midnight and is not after it, so it is accepted.
                val currentDate = sdf.parse(sdf.format(Calendar.getInstance().time))!!
                !enteredDate.after(currentDate)
            } catch (e: Exception) {
                true
            }
            if(!isDateValid) binding.textInputLayoutInputDate.error  = getString(R.string.date_err) else binding.textInputLayoutInputDate.error = null

            // Weight is required and checked against weightRange. The imperial message multiplies
            // the range bounds to show pounds, so the bounds themselves are kept in the metric
            // unit.
            val burriesAreValidBol =
                RangeChecks.isBetween(
                    LayoutSpecs.weightRange,
                    EditTextValues.parseWeight(etHealthWeightInformation, viewModel.getIsWeightValid())
                )
            if (!burriesAreValidBol) {
                // Limits are shown in pounds for the imperial system
                textInputLayoutInputWeight.error =
                    if(viewModel.getIsWeightValid() == true) getString(
                    2131952888,
                    NumberFormatter.format(NumberFormatter.round(LayoutSpecs.weightRange.start * 2.20462 + 0.01, 2)),
                    NumberFormatter.format(NumberFormatter.round(LayoutSpecs.weightRange.endInclusive * 2.20462, 1))
                )
                else
                getString(
                    2131952888,
                    NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.weightRange.start)),
                    NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.weightRange.endInclusive))
                )
            } else {
                textInputLayoutInputWeight.error = null
            }

            // In imperial mode, text in either the feet or the inches field counts as an entered
            // height.
            val isHeightEntered = if (viewModel.getIsWeightValid() == true) {
                etHealthHeightInchesInformation.text.toString().isNotEmpty() ||
                        etHealthHeightFeetInformation.text.toString().isNotEmpty()
            } else {
                etHeightInternacionalInformation.text.toString().isNotEmpty()
            }

            // Height is optional: an empty height passes, and an entered one must fall within
            // heightRange, both ends included.
            val heightIsValid = isHeightEntered.not() || if (viewModel.getIsWeightValid() == true) {
                val height = EditTextValues.parseHeightFromFeet(etHealthHeightFeetInformation, etHealthHeightInchesInformation)
                LayoutSpecs.heightRange.start <= height && height <= LayoutSpecs.heightRange.endInclusive
            } else {
                val height = EditTextValues.parseHeight(etHeightInternacionalInformation)
                LayoutSpecs.heightRange.start <= height && height <= LayoutSpecs.heightRange.endInclusive
            }
            if (!heightIsValid) {
                    // In imperial mode the error goes only on the feet layout; a valid result
                    // below clears all three height errors.
                    if(viewModel.getIsWeightValid() == true)  textInputLayoutInputHeightFt.error  =  getString(R.string.dialog_height_lenght_invalid_message_ft)
                else textInputLayoutInputHeightCentimeters.error = getString(2131952888, LayoutSpecs.heightRange.start.toString(), LayoutSpecs.heightRange.endInclusive.toString())
            } else {
                textInputLayoutInputHeightIn.error = null
                textInputLayoutInputHeightFt.error = null
                textInputLayoutInputHeightCentimeters.error = null
            }
            // IMC is optional; an empty field passes without being parsed.
            val imcIsValid = etHealthImcInformation.text.toString().isEmpty() ||
                    RangeChecks.isBetween(LayoutSpecs.imcRange, EditTextValues.parseDouble(etHealthImcInformation))
            if(!imcIsValid)  textInputLayoutInputImc.error = getString(
                2131952888,
                NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.imcRange.start)),
                NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.imcRange.endInclusive))
            )
            else textInputLayoutInputImc.error = null
            // Fat percentage follows the same rule: empty passes, anything else must lie within
            // fatPercentageRange.
            val fatIsValid = etHealthPercentageGreaseInformation.text.toString().isEmpty() ||
                    RangeChecks.isBetween(LayoutSpecs.fatPercentageRange, EditTextValues.parseDouble(etHealthPercentageGreaseInformation))
            if(!fatIsValid)  textInputLayoutInputPercentageFat.error = getString(
                2131952888,
                NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.fatPercentageRange.start)),
                NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.fatPercentageRange.endInclusive))
            )
            else  textInputLayoutInputPercentageFat.error = null
            // Muscle mass is optional and parsed with the same unit flag as weight. Its imperial
            // message uses the same pound conversion and rounding as the weight message.
            val muscleIsValid = etHealthMuscleMassInformation.text.toString().isEmpty() ||
                    RangeChecks.isBetween(
                        LayoutSpecs.muscleMassRange,
                        EditTextValues.parseWeight(etHealthMuscleMassInformation, viewModel.getIsWeightValid())
                    )
            if(!muscleIsValid) {
                textInputLayoutInputMuscleMass.error = getString(
                    2131952888,
                    if (viewModel.getIsWeightValid() == true) NumberFormatter.format(NumberFormatter.round(LayoutSpecs.muscleMassRange.start * 2.20462 + 0.01, 2))
                    else NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.muscleMassRange.start)),
                    if (viewModel.getIsWeightValid() == true) NumberFormatter.format(NumberFormatter.round(LayoutSpecs.muscleMassRange.endInclusive * 2.20462, 1))
                    else NumberFormatter.format(NumberFormatter.round(1, LayoutSpecs.muscleMassRange.endInclusive))
                )
            }else textInputLayoutInputMuscleMass.error = null

            if (isDateValid && burriesAreValidBol && heightIsValid && imcIsValid && fatIsValid && muscleIsValid){

                // The loading view is shown here; nothing in this method hides it again.
                loadingView.visibility = View.VISIBLE

                val date = binding.editTextInputDate.text.toString()
                val serverDateFormat = viewModel.settingsRepository.getUnits().date
                // The entered date is re-read with the user's pattern and written as yyyy-MM-dd
                // using Locale.US, so the digits are ASCII on any device. This parser and
                // outputFormat both use the device's default zone, so the day is kept.
                val formattedDate = SimpleDateFormat(serverDateFormat, Locale.getDefault())
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val dateParse = formattedDate.parse(date)!!
                val dateFinal = outputFormat.format(dateParse)

                // Height is parsed even when empty, because validation lets an empty height
                // through.
                val height = if (viewModel.getIsWeightValid() == true) {
                    EditTextValues.parseHeightFromFeet(binding.etHealthHeightFeetInformation, binding.etHealthHeightInchesInformation)
                } else {
                    EditTextValues.parseHeight(binding.etHeightInternacionalInformation)
                }
                val weight = EditTextValues.parseWeight(binding.etHealthWeightInformation, viewModel.getIsWeightValid())
                val imc = EditTextValues.parseDouble(binding.etHealthImcInformation)
                val fatPercentage = EditTextValues.parseDouble(binding.etHealthPercentageGreaseInformation)
                val muscleMass = EditTextValues.parseWeight(binding.etHealthMuscleMassInformation, viewModel.getIsWeightValid())
                // Launched in the view model's scope, so the request is not cancelled when this
                // view is destroyed. The call's result is not read here.
                viewModel.viewModelScope.launch{
                    viewModel.requestManualWeightRegister(
                        weight,
                        imc,
                        fatPercentage,
                        muscleMass,
                        height,
                        dateFinal
                    )
                }
            }
        }
    }
}
