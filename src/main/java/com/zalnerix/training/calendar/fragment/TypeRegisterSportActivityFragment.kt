/*
 * Shows two choices, an activity row and an answer card, plus back and continue buttons, and
 * colours them from the palette of a view model created lazily from the Koin scope. All four
 * buttons share one click-listener class that receives this fragment and an index, so any
 * navigation or choice handling goes through that class and the stored navController.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.FragmentTypeRegisterSportActivityBinding
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.Navigation
import destinations.TypeRegisterClickListener
import destinations.TypeRegisterSportActivityFragmentArgs
import navigation.NavArgsLazy
import androidx.navigation.NavController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import producers.ViewModelStoreProducer
import providers.FragmentProducer
import providers.ViewModelFactoryProducer
import viewmodels.TypeRegisterSportActivityViewModel

@OptIn(KoinInternalApi::class)
class TypeRegisterSportActivityFragment : Fragment() {

    lateinit var binding: FragmentTypeRegisterSportActivityBinding

    /**
     * Created on first read, which happens in onCreateView when the palette is bound.
     */
    val typeSportViewModel = run {
        val ownerProducer = FragmentProducer(12, this)
        val scope = getKoinScope()
        val factoryProducer = ViewModelFactoryProducer(ownerProducer, null, scope, 6)
        createViewModelLazy(
            TypeRegisterSportActivityViewModel::class,
            ViewModelStoreProducer(ownerProducer, 14),
            factoryProducer = factoryProducer
        )
    }

    val navArgs = NavArgsLazy(TypeRegisterSportActivityFragmentArgs::class, FragmentProducer(11, this))

    lateinit var navController: NavController

    /**
     * Starts at -1; no method of this class assigns it, so any change comes through the click
     * listeners, which receive this fragment.
     */
    var selectedSportType = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeRegisterSportActivityBinding.inflate(layoutInflater).apply {
            userData = typeSportViewModel.value.settings.palette.primaryColor()
            calendarData = typeSportViewModel.value.settings.palette.secondaryColor()
        }
        // Pass the same value on to both option layouts
        binding.businessLogoAnswerCl.userData = binding.userData
        binding.activityLl.userData = binding.userData

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored before the listeners are attached, because they navigate through it.
        navController = Navigation.findNavController(view)

        // Indexes 0 to 3 tell the shared listener class which button was pressed: back, activity
        // row, answer card, continue.
        binding.header.toolbarBinding.backButton.setOnClickListener(TypeRegisterClickListener(this, 0))

        // Same string resource that the register fragment uses as its label for every sub-filter
        // other than 13.
        binding.activityLl.txtActivity.text = getString(2131953466)
        binding.businessLogoAnswerCl.txtTitleItemAnswer.text = getString(2131953465)
        binding.activityLl.activityLl.setOnClickListener(TypeRegisterClickListener(this, 1))
        binding.businessLogoAnswerCl.cardAnswer.setOnClickListener(TypeRegisterClickListener(this, 2))
        binding.continueButton.setOnClickListener(TypeRegisterClickListener(this, 3))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
