/*
 * Shows weighing history from WeightViewModel2. onCreate logs an analytics screen event, and
 * onCreateView inflates the layout with the settings' primary color as dirtyMode. onViewCreated
 * observes three view-model states, weightsState, detailsState and emptyListState, each with its
 * own WeighingHistoryObserver, then calls loadHistory. onDestroyView removes those three
 * observers. onTypeSelected turns a numeric type into a WeightDataDetailsType and loads its
 * details.
 */
package com.zalnerix.healthtest.ui.fragments.weiginghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.healthtest.R
import app.databinding.ItemBindingBase
import kotlinx.coroutines.launch
import app.measurements.adapter.WeighingProfile
import navigation.HealthTestNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.WeightViewModel2
import app.healthtest2.loadWeightHistory
import app.weighing.WeighingHistoryObserver
import app.weighing.WeighingHistoryRef

class WeigingHistoryFragment : Fragment(), HealthTestNavigator {

    /**
     * Public and nullable. loadHistory reads its type when it runs, so the value must be set
     * before that call to take effect.
     */
    var weighingProfile: WeighingProfile? = null
    lateinit var binding: ItemBindingBase
    private lateinit var navController: NavController

     override fun closeScreen() {
        this
            .activity
            ?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_AnalisisCorporal",null)
    }

    val weightViewModel: WeightViewModel2 by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.item,null,false)


        binding.dirtyMode = weightViewModel.settingsRepository.colors.primaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        // Each removal pairs with one observe call in onViewCreated and passes the same field
        // instance, which is why the observers are kept as fields.
        weightViewModel.weightsState.removeObserver(weighingHistoryObserver1)
        weightViewModel.detailsState.removeObserver(weighingHistoryObserver2)
        weightViewModel.emptyListState.removeObserver(weighingHistoryObserver)
        super.onDestroyView()
    }

    override fun onTypeSelected(type: Any) {
        // type must be a Number used as an index into WeightDataDetailsType.values(), so 0 picks
        // the first entry. A negative or too-large index throws, and a non-Number throws
        // ClassCastException. Unlike loadHistory, this call is made directly rather than in a
        // launched coroutine.
        weightViewModel.loadWeightDetails(WeightDataDetailsType.values()[(type as Number).toInt()],requireContext())
    }

    /**
     * The second argument differs per observer (0, 1, 2), and each instance is bound to exactly
     * one state in onViewCreated.
     */
    private val weighingHistoryObserver = WeighingHistoryObserver(this,0)
    private val weighingHistoryObserver1 = WeighingHistoryObserver(this,1)
    @JvmField val weighingHistoryRef = WeighingHistoryRef(this)
    private val weighingHistoryObserver2 = WeighingHistoryObserver(this,2)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        binding
            .recycler
            .layoutManager = LinearLayoutManager(requireContext())
        binding
            .recycler
            .setHasFixedSize(true)
        weightViewModel
            .weightsState
            .observe(viewLifecycleOwner, weighingHistoryObserver1)
        weightViewModel
            .detailsState
            .observe(viewLifecycleOwner, weighingHistoryObserver2)
        weightViewModel
            .emptyListState
            .observe(viewLifecycleOwner, weighingHistoryObserver)


        // loadHistory uses binding and requireContext, so it can only run once the view is
        // created, which is why it is called here.
        loadHistory()
    }

    /**
     * The frame is shown before loading starts; profileId, the picked type, is null whenever no
     * weighingProfile is set, and that null is passed on to loadWeightHistory.
     */
    fun loadHistory() {
        binding
            .frame
            .visibility = View.VISIBLE
        val context = requireContext()
        val profileId = weighingProfile
            ?.type
        weightViewModel.viewModelScope.launch {
            weightViewModel.loadWeightHistory(profileId, context)
        }
    }

     override fun navigateToHome() {
        val navHost = navController
        if (navHost.currentDestination?.id == R.id.weigingHistoryFragment) {
            navHost.navigate(R.id.homeFragment)
        }
    }

}
