/*
 * Shows the delete-account screen and uses the current user's signupType to decide whether
 * deletion is offered. onCreateView creates the binding and colours it from the settings state.
 * onViewCreated then sets the texts and click listeners and attaches deleteObserver to resultEvent
 * under the view lifecycle. onDestroyView removes that observer before the view goes away.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.ui.binding3.ToolbarButtonTextBinding
import com.zalnerix.settings.R
import app.observers.DeleteAccountClickListener
import app.observers.FragmentResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.DeleteAccountViewModel

class DeleteAccountSettingsFragment : Fragment() {
    lateinit var binding: ToolbarButtonTextBinding
    lateinit var navController: NavController
    val viewModel: DeleteAccountViewModel by viewModel()
    private val deleteObserver = FragmentResultObserver(1, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching; the fragment returns the root and the
        // framework adds it to the container.
        binding = ToolbarButtonTextBinding.inflate(layoutInflater, null, false)
        binding.primaryColor = viewModel.settingsRepository.settingsState.currentIndex()
        binding.secondaryColor = viewModel.settingsRepository.settingsState.currentValue()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.resultEvent.removeObserver(deleteObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.toolbarBinding.backButton.setOnClickListener(
                DeleteAccountClickListener(
                    this@DeleteAccountSettingsFragment,
                    DEFAULT_FLAG
                )
            )
            subtitleText.text = getString(R.string.permanently_delete_account_explanation)
            // Only signupType 2 offers deletion: the content is shown, the button gets a
            // DeleteAccountClickListener with 1, and the title reads the delete label. Any other
            // value, say 0 or 3, hides the content, clears the button's click action and shows the
            // text saying deletion is impossible.
            when (viewModel.settingsRepository.currentUser().signupType) {
                2 -> {
                    contentLayout.isVisible = true
                    button.setOnClickListener(
                        DeleteAccountClickListener(
                            this@DeleteAccountSettingsFragment,
                            1
                        )
                    )
                    titleText.text = getString(R.string.delete_account_label)
                }

                else -> {
                    contentLayout.isGone = true
                    button.setOnClickListener(null)
                    titleText.text = getString(R.string.delete_account_impossible)
                }
            }

        }
        navController = view.findNavController()
        viewModel.resultEvent.observe(viewLifecycleOwner, deleteObserver)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
