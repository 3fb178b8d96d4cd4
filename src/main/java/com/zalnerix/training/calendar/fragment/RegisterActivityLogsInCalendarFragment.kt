/*
 * Lists the activities or sports a user can register in the calendar and sends the chosen one to
 * the register screen. Two view models are created lazily from the fragment's Koin scope: one
 * loads and filters the items, the other is shared and provides the colour palette and the sports
 * stream. Their observers are attached in onViewCreated, removed in onPause and attached again in
 * onResume, which also reloads the items. The selection callbacks read the navigation arguments,
 * so onViewCreated must have stored navController before any item is picked.
 */
package com.zalnerix.training.calendar.fragment

import app.calendar.ElementsAdapter as ActivityLogsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.Navigation
import app.observers.MultiActionLambda
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.FragmentRegisterActivityLogsInCalendarBinding
import clicks.RegisterLogsClickListener
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import destinations.RegisterActivityLogsInCalendarFragmentArgs
import destinations.RegisterLogsObserver
import destinations.ToRegisterFragment
import app.training.callbacks.ExerciseFilterCallbacks as ElementsToAddOrReplaceListener
import app.viewmodels.ElementsFilterViewModel as RegisterActivityLogsViewModel
import navigation.NavArgsLazy
import androidx.navigation.NavController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import producers.ViewModelStoreProducer
import providers.FragmentProducer
import providers.ViewModelFactoryProducer
import viewmodels.CalendarSharedViewModel

@OptIn(KoinInternalApi::class)
class RegisterActivityLogsInCalendarFragment : Fragment(), ElementsToAddOrReplaceListener {

    lateinit var binding: FragmentRegisterActivityLogsInCalendarBinding

    /**
     * Lazy holder: the view model is built from the Koin scope, with the parameters lambda, only
     * when value is first read.
     */
    val logsViewModel = run {
        val parameters = { MultiActionLambda(3, this).invoke() as ParametersHolder }
        val ownerProducer = FragmentProducer(9, this)
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, parameters, scope, 4)
        createViewModelLazy(
            RegisterActivityLogsViewModel::class,
            ViewModelStoreProducer(ownerProducer, 12),
            factoryProducer = factoryProducer
        )
    }
    /**
     * Built the same way as logsViewModel but without parameters; sharedViewModel reads it, so
     * onCreateView creates it.
     */
    val calendarViewModel = run {
        val ownerProducer = FragmentProducer(10, this)
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, null, scope, 5)
        createViewModelLazy(
            CalendarSharedViewModel::class,
            ViewModelStoreProducer(ownerProducer, 13),
            factoryProducer = factoryProducer
        )
    }

    val sharedViewModel: CalendarSharedViewModel
        get() {
            return calendarViewModel.value
        }

    var adapter: ActivityLogsAdapter? = null
    /**
     * Selection state owned by the fragment; onCancel reads it to decide whether the action button
     * is enabled.
     */
    val elementsToAddOrReplace = ElementsToAddOrReplace()

    val navArgs = NavArgsLazy(RegisterActivityLogsInCalendarFragmentArgs::class, FragmentProducer(8, this))

    lateinit var navController: NavController

    val args: RegisterActivityLogsInCalendarFragmentArgs
        get() = navArgs.value

    /**
     * The two observers are built the same way and differ only in the index they are given.
     */
    val elementsObserver = RegisterLogsObserver(this, 0)
    val sportsObserver = RegisterLogsObserver(this, 1)

    override fun onResume() {
        super.onResume()
        // The observers removed in onPause are registered again so the reload reaches the list.
        logsViewModel.value.filteredLive.observe(viewLifecycleOwner, elementsObserver)
        sharedViewModel.filterSportsFlow.observe(viewLifecycleOwner, sportsObserver)
        // Runs on every resume, so the list is reloaded with the argument sub-filter and no start
        // date after returning from another screen.
        logsViewModel.value.loadActivitiesAndSports(args.subFilterId, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, then binds both
        // palette colours from the shared view model.
        binding = FragmentRegisterActivityLogsInCalendarBinding.inflate(layoutInflater).apply {
            userData = sharedViewModel.settings.palette.primaryColor()
            calendarData = sharedViewModel.settings.palette.secondaryColor()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored for the selection callbacks, which navigate through it later.
        navController = Navigation.findNavController(view)
        // While adapter is null, the refresh at the end of onCancel is skipped.
        adapter = null
        binding.recyclerView.setHasFixedSize(true)
        kotlin.run {
            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
        }

        elementsToAddOrReplace.filterExerciseControl.subFilterId = args.subFilterId
        elementsToAddOrReplace.filterExerciseControl.txtSubFilter =
            if (args.subFilterId == 13) {
                this.getString(2131952786)
            } else {
                this.getString(2131953466)
            }

        // Both observers are tied to the view lifecycle and are also removed explicitly in
        // onPause; onResume registers them again.
        logsViewModel.value.filteredLive.observe(
            viewLifecycleOwner, elementsObserver
        )
        sharedViewModel.filterSportsFlow.observe(
            viewLifecycleOwner, sportsObserver
        )

        binding.actionButton.setOnClickListener(RegisterLogsClickListener(4, this))
    }

    override fun onPause() {
        logsViewModel.value.filteredLive.removeObserver(elementsObserver)
        sharedViewModel.filterSportsFlow.removeObserver(sportsObserver)
        super.onPause()
    }

    /**
     * Builds the register data with only the chosen activity, plus the sub-filter and the log item
     * from the arguments.
     */
    override fun onActivitySelected(activity: Activity?) {
        val controller = navController
        val directions = ToRegisterFragment(
            RegisterInCalendarDetailsData(
                args.subFilterId,
                activity = activity,
                selectedToLog = args.itemLog
            )
        )
        // Navigate only while the current destination still offers this action
        if (controller.currentDestination?.getAction(2131361980) != null) {
            // Without the check above, navigating from a destination that no longer has this
            // action would throw, for example after a second quick tap.
            controller.navigate(directions)
        }
    }

    /**
     * Mirrors onActivitySelected but passes the sport instead of the activity.
     */
    override fun onSportSelected(sport: Sport?) {
        val controller = navController
        val directions = ToRegisterFragment(
            RegisterInCalendarDetailsData(
                args.subFilterId,
                sport = sport,
                selectedToLog = args.itemLog
            )
        )
        // Navigate only while the current destination still offers this action
        if (controller.currentDestination?.getAction(2131361980) != null) {
            controller.navigate(directions)
        }
    }

    override fun onCancel() {
        // Sub-filter 0 lists activities, 13 lists sports
        val enableButton = when (elementsToAddOrReplace.filterExerciseControl.subFilterId) {
            0 -> {
                elementsToAddOrReplace.elementsSelectedToAddOrReplace.activitiesSelected.isNotEmpty()
            }
            13 -> {
                elementsToAddOrReplace.elementsSelectedToAddOrReplace.sportsSelected.isNotEmpty()
            }
            else -> {
                false
            }
        }
        binding.actionButton.isEnabled = enableButton
        // Rows are refreshed from position 1 onward, so the row at position 0 is not rebound.
        adapter?.let { it.notifyItemRangeChanged(1, it.itemCount) }
    }

    override fun onRangeSelected(rangeId: Int, userId: Int, startDate: String?) {
        // rangeId is not used; the user id and start date go straight to the reload, and the
        // observers deliver the result.
        logsViewModel.value.loadActivitiesAndSports(userId, startDate)
    }

    override fun onObjectiveFilterSelected(objectiveFilter: ExercisesObjectiveFilterItem?) {
    }

    /**
     * When the fragment is not attached, activity is null and nothing happens.
     */
    override fun onRetry() {
        activity?.finish()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
