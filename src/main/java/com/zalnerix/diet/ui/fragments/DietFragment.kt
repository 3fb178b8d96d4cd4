/*
 * Shows one day's diet: a week calendar, the required protein, carbohydrate and fat figures, and
 * the consumed against target kilocalories. Data comes from DietPlanViewModel through LiveData
 * observers that are registered in onViewCreated and removed in onDestroyView. The first load
 * either shows the DietViewData passed in the arguments or fetches today's diet, and picking a
 * calendar day fetches that date. When the view model publishes null day data, or day data that
 * still requests LOPD terms, the fragment navigates to the terms screen. Otherwise it binds the
 * workout diet or the rest diet to the layout.
 */
package com.zalnerix.diet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.calendaritem.CalendarWeekSelector
import com.zalnerix.calendaritem.VisibleInterval
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diet.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import app.ui.actions.IntakeListener
import calendar.WeekDay
import fragmentargs.DietFragmentArgs
import app.diet.viewmodel.DietPlanViewModel
import helpers.getLetterDays
import helpers.getMonthName
import databinding.DietFragmentBinding
import dialogs.InfoDialog
import dialogs.InfoDialogData
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class
DietFragment : Fragment(), IntakeListener {

    // Set in onCreateView; the observers and bindDietData use it, so they must only run while the
    // view exists.
    private lateinit var binding: DietFragmentBinding
    private val viewModel: DietPlanViewModel by viewModel()
    private val args: DietFragmentArgs by navArgs()
    private var progressBar: ProgressBar? = null
    // Assigned in onViewCreated before any observer is registered, because dietDayObserver may
    // navigate on its first emission.
    private lateinit var navController: NavController
    private val items: ArrayList<Any> = arrayListOf()

    // Observer
    private val menuDietObserver = Observer<Diet> { diet ->
        bindDietData(diet)
    }

    // A dietPosition of 0 binds the menu's workoutDiet and any other value binds restDiet; a null
    // menuDiet leaves the displayed figures unchanged.
    private val dietDayObserver = Observer<DietViewData?> { dietDayViewData ->
        if (dietDayViewData == null || dietDayViewData.requestLOPD) {
            navController.navigate(R.id.action_dietFragment_to_dietLOPDFragment)
            return@Observer
        }
        dietDayViewData.menuDiet?.let {
            bindDietData(if (dietDayViewData.dietPosition == 0) it.workoutDiet else it.restDiet)
        }
    }

    private val loadingObserver = Observer<Boolean> {
        progressBar?.visibility = if (it) View.VISIBLE else View.GONE
    }

    // Driven by the view model's deleted flag (see onViewCreated), so a deletion result switches
    // the layout to its empty state.
    private val emptyStateObserver = Observer<Boolean> {
        binding.isEmptyState = it
    }

    // Only a true value sets the reload flag; false is ignored, so the flag stays set until
    // successObserver sees a saved event.
    private val errorObserver = Observer<Boolean> {
        if (it) {
            binding.isReloadData = true
        }
    }

    private val successObserver = Observer<Boolean> {
        if (it) {
            binding.isReloadData = false
        }
    }

    private val weekSelectorListener = object : CalendarWeekSelector.CalendarWeekSelectorListener {
        override fun onCalendarEventSelected(selectedDay: Calendar) {
            // Calendar months are zero based, so add one; the parts are zero padded, e.g. 5
            // March 2024 gives "2024-03-05", matching the "yyyy-MM-dd" form used at start.
            val month = selectedDay.get(Calendar.MONTH) + 1
            val formatDate = "${selectedDay.get(Calendar.YEAR)}-${month.toString().padStart(2, '0')}-${selectedDay.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')}"
            // Clear the old day's error flag before fetching the newly selected day.
            viewModel.resetErrorState()
            viewModel.fetchDiet(formatDate)
        }

        // Changes to the visible week trigger no fetch; only selecting a day loads data.
        override fun onModifyDays(visibleInterval: VisibleInterval) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Add Analytics */
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_Diet_HomeScreen",
            null
        )
        // Both analytics events are logged once per fragment creation, not once per view creation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "Evnt_Btn_Nutricion_VerDiaEntrenamiento",
            null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The colors come from the settings repository, and the nutrition container uses the
        // primary color as its tint.
        binding = DietFragmentBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepository.colors.primaryColor
        binding.tintColor = viewModel.settingsRepository.colors.tintColor
        binding.containerNutritionRequiredDiet.tintColor = viewModel.settingsRepository.colors.primaryColor
        return binding.root
    }

    // Detaches every observer that onViewCreated attaches, so the next view creation starts with a
    // single registration of each.
    override fun onDestroyView() {
        viewModel.events.removeObserver(menuDietObserver)
        viewModel.dietLiveData.removeObserver(dietDayObserver)
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.error.removeObserver(errorObserver)
        viewModel.saved.removeObserver(successObserver)
        viewModel.deleted.removeObserver(emptyStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // RecyclerView Configuration
        binding.rvIntakeList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvIntakeList.setHasFixedSize(true)
        val currentCalendar = Calendar.getInstance().time
        context?.let {
            // A stored first week day of 7 starts the calendar on Sunday; every other value, 1 for
            // example, starts it on Monday.
            val firstWeekDay =
                if (viewModel.settingsRepository.getSettings().firstWeekDay == 7) {
                    WeekDay.SUNDAY
                } else WeekDay.MONDAY
            val arrayLetterDays = ArrayList<String>()
            arrayLetterDays.addAll(it.getLetterDays())
            val arrayMonths = ArrayList<String>()
            arrayMonths.addAll(it.getMonthName())
            binding.calendarWeekSelector.apply {
                setCalendarWeekSelectorListener(weekSelectorListener)
                setArrayLetterDays(arrayLetterDays)
                setArrayMonthsName(arrayMonths)
                // Today is selected in the calendar.
                setSelection(currentCalendar, firstWeekDay)
            }
        }
        binding.toolbarDietHome.toolbarBinding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tabMenuDiet.apply {
            addTab(newTab().apply { text = getString(R.string.diet_required_diet) })
            addTab(newTab().apply { text = getString(R.string.diet_intakes) })
        }
        // Observers attach to the view lifecycle, so values only reach the binding while the view
        // is alive.
        viewModel.events.observe(viewLifecycleOwner, menuDietObserver)
        viewModel.dietLiveData.observe(viewLifecycleOwner, dietDayObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.saved.observe(viewLifecycleOwner, successObserver)
        viewModel.deleted.observe(viewLifecycleOwner, emptyStateObserver)
        val dietViewData = args.dietViewData
        // Without day data or a menu, today's diet is fetched; Locale.US keeps the digits ASCII,
        // so 5 March 2024 gives "2024-03-05", the same form the calendar listener builds.
        if (dietViewData == null || dietViewData.menuDiet == null) {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
            viewModel.fetchDiet(date)
        } else {
            // showDiet runs in the view model's coroutine scope, so it is not cancelled when this
            // view is destroyed.
            viewModel.viewModelScope.launch {
                viewModel.showDiet(dietViewData)
            }
        }
    }

    private fun bindDietData(diet: Diet) {
        binding.containerNutritionRequiredDiet.apply {
            // The three macronutrient values are rounded to whole numbers before being formatted
            // with the grams string.
            txtProteins.text = getString(R.string.diet_nutrition_grams, diet.proteinPercentage.roundToInt().toString())
            txtHydrates.text = getString(R.string.diet_nutrition_grams, diet.hydratesPercentage.roundToInt().toString())
            txtFats.text = getString(R.string.diet_nutrition_grams, diet.fatPercentage.roundToInt().toString())
            txtKcalsCompleted.text = getString(R.string.diet_kcals_consumed, diet.kcalsCompleted.roundToInt())
            txtKcalsTotal.text = getString(R.string.diet_kcals_total, diet.kcalsObjetive.roundToInt())
            // The bar shows the consumed share of the target, rounded up: 1234 of 2000 kcal gives
            // 61.7, so the progress is 62, and 2500 of 2000 gives 125.
            val totalCaloricProduct = (diet.kcalsCompleted / diet.kcalsObjetive) * 100
            pbTotalConsumedKcals.progress = ceil(totalCaloricProduct).toInt()
        }
    }

    // The dialog has one accept label; its negative callback dismisses it and the positive
    // callback does nothing.
    fun showInfoDialog(title: String, info: String) {
        val data = InfoDialogData(
            title,
            info,
            getString(R.string.common_action_accept),
            object : InfoDialogData.InfoDialogListener {
                override fun onNegativeButtonClick(dialog: InfoDialogData.InfoDialogListener.ConfirmDialog) {
                    dialog.dismiss()
                }

                override fun onPositiveButtonClick(dialog: InfoDialogData.InfoDialogListener.ConfirmDialog) {}
            },
            viewModel.settingsRepository.colors.primaryColor
        )
        val dialog = InfoDialog()
        dialog.infoData = data
        // The dialog goes into the child fragment manager, so it belongs to this fragment rather
        // than to the activity.
        dialog.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
