/*
 * Runs the birthday step of sign-up. It shows step 2 of 2 or 3 in the header and progress bar, and
 * hands four controls to DateBirthdayClickListener instances that are told apart by index. As a
 * DatePickerDialog.OnDateSetListener, it receives picked dates in onDateSet. onDateSet turns the
 * date into a timestamp string, shows it in a unit-dependent format, and keeps it in birthDate
 * only when the age check passes. updateNextButton ties the Next button to birthDate, so Next
 * works only after an accepted date.
 */
package com.zalnerix.login.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import bindings.DateBirthdayBinding
import com.zalnerix.login.R
import org.koin.android.ext.android.inject
import app.session2.SettingsRepository
import signup.DateBirthdayClickListener
import signup.StepsDateBirthdayViewModel
import app.common.DateFormatter
import utils.getAgeInYears
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class StepsDateBirthdayFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    private val viewModel: StepsDateBirthdayViewModel by navArgs()

    private lateinit var navController: NavController

    private lateinit var binding: DateBirthdayBinding

    /**
     * Holds the timestamp string of the accepted date, or null when no date is set or the last
     * pick was under age. It lives on the fragment, not the view, so it survives view recreation.
     */
    private var birthDate: String? = null

    private val sessionProvider: SettingsRepository by inject()

    /* #################################################### */
    /* override functions                                   */
    /* #################################################### */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DateBirthdayBinding.inflate(layoutInflater, container, false)

        binding.navigationViewModel = sessionProvider.colors.primaryColor()

        binding.sessionProvider = sessionProvider.colors.secondaryColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // The step count comes from a string resource: "true" in any case gives 3 steps, any other
        // text gives 2. Progress is truncated, so step 2 of 3 shows 66 and step 2 of 2 shows 100.
        val centers = getString(R.string.SHOW_CENTERS).toBoolean()
        val stepCount = if (centers) 3 else 2

        binding.profileUserProgress.progress = (2f / stepCount * 100).toInt()
        binding.headerTitle.headerDoubleTextBinding.valueTwo.text = getString(
            R.string.of,
            2,
            stepCount,
        )
        binding.headerTitle.headerDoubleTextBinding.valueOne.text = getString(R.string.sign_up_right)

        // Each control gets its own listener, carrying the fragment and a distinct index from 0 to
        // 3.
        binding.birthday.setOnClickListener(DateBirthdayClickListener(this, 0))
        binding.nextBtn.setOnClickListener(DateBirthdayClickListener(this, 1))
        view.findViewById<View>(R.id.back_button)
            .setOnClickListener(DateBirthdayClickListener(this, 2))
        binding.skipButton.setOnClickListener(DateBirthdayClickListener(this, 3))
        // Matches Next to birthDate when the view is built, so Next starts disabled until a date
        // is accepted.
        updateNextButton()
    }

    /* #################################################### */
    /* listener                                             */
    /* #################################################### */
    /**
     * Listener when a new date is set.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Calendar.getInstance starts at the current moment, so only the date fields change and
        // the time of day stays the current one. The month arrives zero-based: 2000, 0, 15 formats
        // as 2000-01-15T followed by the current time.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        val date = calendar.time
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateResult = formatter.format(date)
        if (dateResult != null) {
            val ageYear = dateResult.getAgeInYears("yyyy-MM-dd'T'HH:mm:ss")
            // The same string is shown as MM/dd/yyyy for imperial units and as dd/MM/yyyy
            // otherwise, so the example reads 01/15/2000 or 15/01/2000.
            binding.birthday.text = DateFormatter.convertDate(
                dateResult,
                "yyyy-MM-dd'T'HH:mm:ss",
                if (viewModel.uiUnitsDataSource.isImperialMetric()) "MM/dd/yyyy" else "dd/MM/yyyy",
            )
            // An age under 5 shows the error and clears birthDate, so Next is disabled until a
            // valid date is set.
            if (ageYear < 5) {
                binding.birthdayLayout.error = getString(R.string.five_age_required)
                birthDate = null
                updateNextButton()
            } else {
                binding.birthdayLayout.error = null
                birthDate = dateResult
                updateNextButton()
            }
        }
    }

    fun updateNextButton() {
        binding.nextBtn.isEnabled = !birthDate.isNullOrEmpty()
    }

    /* #################################################### */
    /* class                                                */
    /* #################################################### */
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
