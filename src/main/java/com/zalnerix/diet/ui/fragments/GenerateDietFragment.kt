/*
 * Shows a form that collects gender, birthdate, height, weight, activity level, fitness goal and
 * workout schedule, prefills it from the stored personal data, and asks the view model to generate
 * a diet from it. onViewCreated fills each field and chooses metric or imperial height inputs from
 * the units' centimetre label. It also wires every dropdown and text field to validateInputs,
 * which enables submit only when all values pass and keeps the checked height and weight in
 * fields. submitDiet turns the selections back into 1-based codes and the birthdate into
 * yyyy-MM-dd. Observers on the view model's loading and result data drive the progress bar and, on
 * success, navigation.
 */
package com.zalnerix.diet.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.diet.R
import app.common.SpecHolder
import common.getHeightInCm
import common.getRoundedValue
import common.getWeightValue
import databinding.GenerateDietBinding
import numbers.getFormattedValue
import numbers.round
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.diet.viewmodel.DietProgressViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GenerateDietFragment : Fragment() {

    companion object {
        /**
         * Index used when a dropdown reports a position outside its list, so a selection always
         * lands on the first entry rather than an invalid one.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the height and weight from the last validateInputs run that reached them; submitDiet
     * sends these values rather than re-reading the fields.
     */
    private var heightCm: Int = 0
    private var weightKg: Double = 0.0
    private var fragmentHelper: NavController? = null
    private lateinit var binding: GenerateDietBinding
    val viewModel: DietProgressViewModel by viewModel()
    /**
     * The four selections hold 0-based dropdown indexes, and -1 means nothing is chosen.
     * validateInputs rejects any value outside each list's range, so a missing or bad stored value
     * keeps submit disabled until the user picks an entry.
     */
    @JvmField var selectedGender: Int = -1
    @JvmField var selectedActivityLevel: Int = -1
    @JvmField var selectedFitnessGoal: Int = -1
    @JvmField var selectedWorkoutSchedule: Int = -1

    /**
     * True shows the progress bar and false hides it.
     */
    private val loadingObserver = Observer<Boolean> { visible ->
        binding.progressDietGenerate.visibility = View.VISIBLE.takeIf { visible } ?: View.GONE
    }

    private val formTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Any edit in any watched field re-runs the whole form check, so the submit button always
        // reflects the current contents.
        override fun afterTextChanged(s: Editable?) {
            validateInputs()
        }
    }

    /**
     * Any result hides the progress bar that submitDiet or the initial load made visible.
     */
    private val dietStateObserver = Observer<Boolean> { isGenerated ->
        binding.progressDietGenerate.visibility = View.GONE

        if (isGenerated) {
            // The form is popped first and the next screen is navigated to afterwards.
            fragmentHelper?.popBackStack()
            // The form closes to the diet screen's empty start, which then shows the new diet.
            fragmentHelper?.navigate(R.id.action_dietActivityFragment_to_dietFragment)
        } else {
            // After a failed generation, submit stays off until an edit or a dropdown choice runs
            // validateInputs again.
            disableSubmitButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The two theme colours are handed to the layout as binding variables before the view is
        // returned.
        binding = GenerateDietBinding.inflate(layoutInflater).apply {
            primaryColor = viewModel.settingsRepository.colors.primaryColor
        }
        binding.secondaryColor = viewModel.settingsRepository.colors.secondaryColor
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the same observer instances that onViewCreated registered.
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.result.removeObserver(dietStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHelper = view.findNavController()
        binding.headerDietGenerate.headerDoubleTextBinding.title.text =
            getString(R.string.gh_diet_personalized_title)
        binding.headerDietGenerate.headerDoubleTextBinding.subtitle.text =
            getString(R.string.core_new_diet)
        binding.toolbarDietGenerate.toolbarBinding.backButton.setOnClickListener {
            fragmentHelper?.popBackStack()
        }
        // Both observers are registered before loadData so that its loading and result updates
        // reach the progress bar.
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.result.observe(viewLifecycleOwner, dietStateObserver)

        binding.progressDietGenerate.visibility = View.VISIBLE
        viewModel.loadData()

        val genders = arrayListOf(
            getString(R.string.core_male),
            getString(R.string.core_female)
        )
        // The stored gender is used directly as an index. If it falls outside the list, the field
        // stays blank, but selectedGender keeps the bad value, so validation fails until the user
        // chooses.
        val currentGender = viewModel.settingsRepository.getPersonalData().gender
        selectedGender = currentGender
        if (currentGender in genders.indices) {
            binding.actvDietGenerateGender.setText(genders[currentGender])
        }
        binding.actvDietGenerateGender.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                genders
            )
        )
        binding.actvDietGenerateGender.setOnItemClickListener { _, _, position, _ ->
            selectedGender = position.takeIf { it >= 0 && it < genders.size }
                ?: DEFAULT_INDEX
            validateInputs()
        }

        val backendServerBirthday = viewModel.settingsRepository.getPersonalData().birthdate
        val serverFormat = viewModel.settingsRepository.getUnits().date
        // The stored birthdate is always yyyy-MM-dd; the display pattern comes from the units
        // settings, and the same pattern is used again in submitDiet to parse the field back.
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val localDateFormat = SimpleDateFormat(serverFormat, Locale.getDefault())

        binding.etDietGenerateBirthdate.apply {
            // The stored birthdate is parsed as yyyy-MM-dd and shown in the display format from
            // getDietToFormat. A value that does not parse leaves the field empty.
            val newDateFormat = runCatching { serverDateFormat.parse(backendServerBirthday) }
                .getOrNull()?.run {
                    localDateFormat.format(this)
                } ?: ""
            this.setText(newDateFormat).also {
                if (newDateFormat.isEmpty()) return@also
                // Parsing the text just formatted cannot fail. Today is formatted and re-parsed so
                // both times are cut to the pattern's precision, which makes a birthdate equal to
                // today count as not earlier.
                val localBirthdayTime = localDateFormat.parse(this.text.toString())!!.time
                val actualDateTime = localDateFormat.parse(
                    localDateFormat.format(Calendar.getInstance().time)
                )!!.time
                // This date check runs only at load. Later edits go through validateInputs, which
                // only checks that the field is not empty.
                if (localBirthdayTime >= actualDateTime) {
                    binding.tilDietGenerateBirthdate.error =
                        getString(R.string.error_gh_diet_date_current)
                } else {
                    binding.tilDietGenerateBirthdate.error = null
                    binding.tilDietGenerateBirthdate.isErrorEnabled = false
                }
            }
            addTextChangedListener(formTextWatcher)
            setOnClickListener {
                // The picker is given the stored birthdate string, not the text currently in the
                // field.
                GenerateDietDatePickerFragment(backendServerBirthday)
                    .show(childFragmentManager, null)
            }
        }

        // Imperial input is assumed whenever the unit label is anything other than exactly "cm".
        val isImperialSystem =
            viewModel.settingsRepository.getUnits().centimetersText != "cm"
        val personalHeight = viewModel.settingsRepository.getPersonalData().height
        val layoutHeightMetric = binding.tilDietGenerateHeightInternacionalInformation
        val layoutHeightImperial = binding.layoutDietGenerateHeightImperial
        val editCentimeters = binding.etDietGenerateHeightInternacionalInformation
        val editFeet = binding.etDietGenerateHeightFeetInformation
        val editInches = binding.etDietGenerateHeightInchesInformation

        if (isImperialSystem) {
            layoutHeightImperial.isVisible = true
            layoutHeightMetric.isGone = true
            editFeet.apply {
                addTextChangedListener(formTextWatcher)
            }
            editInches.apply {
                addTextChangedListener(formTextWatcher)
            }

            // Centimetres to feet; the decimal part is shown as inches
            (personalHeight * 0.03280839895013123).round(2).getFormattedValue().apply {
                // Both separators are checked because the formatted number may use either,
                // depending on locale. The takeIf tests the formatted string, not the separator,
                // so a value with neither separator yields "" and both feet and inches stay empty.
                val divider = when {
                    this.contains(".") -> "."
                    this.contains(",") -> ","
                    else -> ""
                }.takeIf {
                    this.isNotEmpty()
                }

                if (divider?.isNotEmpty() == true) {
                    // Only the whole-feet part goes to the feet field. For example, 170 cm gives
                    // 5.58, so feet becomes 5 and inches becomes 58.
                    editFeet.setText(
                        Integer.parseInt(
                            this.split(*arrayOf(divider))[0]
                        ).toString()
                    )
                    // A value with no second part leaves the inches field empty and does not stop
                    // the screen from loading. The hundredths keep their leading zero (5.05 ft is
                    // 5 and 05, read back as 5.05, not 5.5).
                    try {
                        editInches.setText(
                            this.split(*arrayOf(divider))[1]
                        )
                    } catch (_: Exception) {
                    }
                }
            }
        } else {
            // The metric hint joins the height label and the unit text with a space.
            layoutHeightMetric.hint = String.format(
                "%s %s",
                getString(R.string.core_height),
                viewModel.settingsRepository.getUnits().centimetersText
            )
            layoutHeightMetric.isVisible = true
            layoutHeightImperial.isGone = true
            editCentimeters.apply {
                addTextChangedListener(formTextWatcher)
                // A stored height of zero or less leaves the field empty instead of showing 0.
                if (personalHeight > 0.0) this.setText(personalHeight.round(2).getFormattedValue())
            }
        }

        val activityLevels = arrayListOf(
            getString(R.string.gh_diet_activity_level_1),
            getString(R.string.gh_diet_activity_level_2),
            getString(R.string.gh_diet_activity_level_3),
            getString(R.string.gh_diet_activity_level_4)
        )
        // Activity level, fitness goal and workout schedule are stored 1-based and shifted to
        // 0-based indexes. A stored 3 selects index 2, the third label, while a stored 0 gives -1
        // and leaves the field blank and invalid.
        val activityLevel = viewModel.settingsRepository.getPersonalData().activityLevel - 1
        selectedActivityLevel = activityLevel
        if (activityLevel in activityLevels.indices) {
            binding.actvDietGenerateActivityLevel.setText(activityLevels[activityLevel])
        }
        binding.actvDietGenerateActivityLevel.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                activityLevels
            )
        )
        // A picked position updates the selection and immediately re-checks the form.
        binding.actvDietGenerateActivityLevel.setOnItemClickListener { _, _, position, _ ->
            selectedActivityLevel = position.takeIf { it >= 0 && it < activityLevels.size }
                ?: DEFAULT_INDEX
            validateInputs()
        }

        val goals = arrayListOf(
            getString(R.string.core_reduce),
            getString(R.string.core_get_weight)
        )
        val fitnessGoal = viewModel.settingsRepository.getPersonalData().fitnessGoal - 1
        selectedFitnessGoal = fitnessGoal
        if (fitnessGoal in goals.indices) {
            binding.actvDietGenerateFitnessGoal.setText(goals[fitnessGoal])
        }
        binding.actvDietGenerateFitnessGoal.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                goals
            )
        )
        binding.actvDietGenerateFitnessGoal.setOnItemClickListener { _, _, position, _ ->
            selectedFitnessGoal = position.takeIf { it >= 0 && it < goals.size }
                ?: DEFAULT_INDEX
            validateInputs()
        }

        val schedules = arrayListOf(
            getString(R.string.core_hrs_2_4),
            getString(R.string.core_hrs_4_6)
        )
        val workoutSchedule =
            viewModel.settingsRepository.getPersonalData().workoutSchedule - 1
        selectedWorkoutSchedule = workoutSchedule
        if (workoutSchedule in schedules.indices) {
            binding.actvDietGenerateWorkoutSchedule.setText(schedules[workoutSchedule])
        }
        binding.actvDietGenerateWorkoutSchedule.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                schedules
            )
        )
        binding.actvDietGenerateWorkoutSchedule.setOnItemClickListener { _, _, position, _ ->
            selectedWorkoutSchedule = position.takeIf { it >= 0 && it < schedules.size }
                ?: DEFAULT_INDEX
            validateInputs()
        }

        // Weight has no prefill; its field only gets the watcher, so submit starts disabled until
        // a weight is typed.
        binding.etDietGenerateWeight.apply { addTextChangedListener(formTextWatcher) }
        binding.btnDietGenerateSubmit.setOnClickListener { submitDiet() }
        binding.btnDietGenerateCancel.setOnClickListener { fragmentHelper?.popBackStack() }
        binding.toolbarDietGenerate.toolbarBinding.backButton.setOnClickListener {
            fragmentHelper?.popBackStack()
        }
    }

    /**
     * Setting the birthdate text fires formTextWatcher, so a picked date re-runs validateInputs.
     */
    @JvmField val datePickerListener: (String) -> Unit = { birthdate ->
        binding.etDietGenerateBirthdate.setText(birthdate)
    }

    /**
     * Checks run in a fixed order, and the first failure disables submit and returns. Error
     * messages on later fields therefore keep their old state, and heightCm and weightKg change
     * only when their step is reached.
     */
    fun validateInputs() {
        val isGenderValid = selectedGender in 0..1
        val isActivityValid = selectedActivityLevel in 0..3
        val isGoalValid = selectedFitnessGoal in 0..1
        val isScheduleValid = selectedWorkoutSchedule in 0..1
        // Only presence is checked here; the text must still parse with the display pattern when
        // submitDiet reads it.
        val isBirthdateValid = binding.etDietGenerateBirthdate.text.isNullOrEmpty().not()

        if ((!isGenderValid).or(!isActivityValid)
                .or(!isGoalValid)
                .or(!isScheduleValid)
                .or(!isBirthdateValid)
        ) {
            disableSubmitButton()
            return
        }

        if (binding.etDietGenerateWeight.text.isNullOrEmpty()) {
            disableSubmitButton()
            return
        }

        // The imperial flag is decided the same way as in onViewCreated, so weight and height are
        // read in matching units.
        weightKg = binding.etDietGenerateWeight.getWeightValue(
            viewModel.settingsRepository.getUnits().centimetersText != "cm"
        )
        if (!SpecHolder.weightRange.contains(weightKg)) {
            binding.tilDietGenerateWeight.error = getString(R.string.error_gh_diet_weight_current)
            disableSubmitButton()
            return
        } else {
            binding.tilDietGenerateWeight.error = null
            binding.tilDietGenerateWeight.isErrorEnabled = false
        }

        if (viewModel.settingsRepository.getUnits().centimetersText != "cm") {
            // Imperial height is rejected only when both feet and inches are empty; either one
            // alone is passed to getHeightInCm.
            if (binding.etDietGenerateHeightFeetInformation.text.isNullOrEmpty()
                    .and(binding.etDietGenerateHeightInchesInformation.text.isNullOrEmpty())
            ) {
                disableSubmitButton()
                return
            }

            heightCm = getHeightInCm(
                binding.etDietGenerateHeightFeetInformation,
                binding.etDietGenerateHeightInchesInformation
            )
            val heightLimits = SpecHolder.sheetSpring

            // The range ends are inclusive, so a height equal to the first or last value passes.
            if (heightCm > heightLimits.last || heightLimits.first > heightCm) {
                binding.tilDietGenerateHeightImperialInformation.error =
                    getString(R.string.error_gh_diet_height_current)
                disableSubmitButton()
                return
            } else {
                binding.tilDietGenerateHeightImperialInformation.error = null
                binding.tilDietGenerateHeightImperialInformation.isErrorEnabled = false
            }
        } else {
            if (binding.etDietGenerateHeightInternacionalInformation.text.isNullOrEmpty()) {
                disableSubmitButton()
                return
            }

            // Metric height is read as a rounded whole number before the range check.
            heightCm = binding.etDietGenerateHeightInternacionalInformation.getRoundedValue()
            val heightLimits = SpecHolder.sheetSpring

            if (heightCm > heightLimits.last || heightLimits.first > heightCm) {
                binding.tilDietGenerateHeightInternacionalInformation.error =
                    getString(R.string.error_gh_diet_height_current)
                disableSubmitButton()
                return
            } else {
                binding.tilDietGenerateHeightInternacionalInformation.error = null
                binding.tilDietGenerateHeightInternacionalInformation.isErrorEnabled = false
            }
        }

        // Reached only when every check above passed, which is the only place submit is turned on.
        binding.btnDietGenerateSubmit.isEnabled = true
    }

    private fun disableSubmitButton() {
        binding.btnDietGenerateSubmit.isEnabled = false
    }

    private fun submitDiet() {
        // The progress bar stays visible until dietStateObserver or loadingObserver hides it.
        binding.progressDietGenerate.visibility = View.VISIBLE
        viewModel.generateDiet(
            GenerateDiet(
                gender = selectedGender,
                birth_date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    SimpleDateFormat(viewModel.settingsRepository.getUnits().date, Locale.getDefault())
                        .parse(binding.etDietGenerateBirthdate.text.toString())!!
                ),
                height = heightCm,
                weight = weightKg,
                activity_level = selectedActivityLevel + 1,
                fitness_goal = selectedFitnessGoal + 1,
                workout_schedule = selectedWorkoutSchedule + 1
            )
        )
    }

}
