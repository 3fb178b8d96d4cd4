/*
 * Works like WeightDetailsFragment for a professional weighing. WeightDetailsProFragmentArgs from
 * navigation go to WeightDetailsProScreen, and that screen's back callback pops the back stack.
 * The binding is nullable and lives only while the view does.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import navargs.WeightDetailsProFragmentArgs
import viewbinding.FragmentWeightDetailsProBinding

class WeightDetailsProFragment : Fragment() {
    private var binding: FragmentWeightDetailsProBinding? = null
    private val args by navArgs<WeightDetailsProFragmentArgs>()
    private var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed only for layout parameters. With false, the fragment manager
        // attaches the view, not the inflater.
        binding = FragmentWeightDetailsProBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()

        binding?.composeView?.apply {
            setContent {
                WeightDetailsProScreen(
                    args = args,
                    onBackPressed = {
                        navController?.popBackStack()
                    },
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the view is destroyed, so a retained fragment does not hold the old views.
        binding = null
    }
}
