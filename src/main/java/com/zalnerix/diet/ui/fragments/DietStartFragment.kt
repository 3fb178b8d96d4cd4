package com.zalnerix.diet.ui.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalnerix.diet.R

/**
 * The diet graph's empty start (dietActivityFragment): `DietActivity` goes on from it to the screen its
 * arguments name. A diet screen that goes back to it (its back button, the form's cancel) leaves the diet,
 * so the diet screen closes, back to the home.
 */
class DietStartFragment : Fragment() {
    override fun onResume() {
        super.onResume()
        if (findNavController().currentDestination?.id == R.id.dietActivityFragment) requireActivity().finish()
    }
}
