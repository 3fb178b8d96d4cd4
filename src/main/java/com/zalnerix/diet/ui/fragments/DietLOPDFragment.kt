/*
 * Shows the LOPD terms text with a tappable link to the center's published terms, plus buttons to
 * accept or decline. Accepting sends the acceptance through DietSettingsViewModel, records it
 * locally and opens the diet generation screen. Cancelling returns to the diet screen. A Boolean
 * events stream from the settings view model also drives the flow: true performs the accept steps
 * and goes to the diet screen, while false shows a dialog saying acceptance is mandatory. Colors
 * come from the shared view model's settings repository.
 */
package com.zalnerix.diet.ui.fragments

import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.content.ContextCompat
import com.zalnerix.diet.R
import app.diet.viewmodel.DietSettingsViewModel
import diet.DietSharedViewModel
import fragmentargs.DietLOPDFragmentArgs
import app.common.LinkSpan
import dialogs.InfoDialog
import dialogs.InfoDialogData
import databinding.DietLopdBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietLOPDFragment : Fragment() {

    private val lopdViewModel: DietSettingsViewModel by viewModel()
    private val viewModel: DietSharedViewModel by viewModel()
    private val args: DietLOPDFragmentArgs by navArgs()
    private lateinit var binding: DietLopdBinding
    private lateinit var navController: NavController

    // Observers
    private val termsObserver = Observer<Boolean> {
        if (it) {
            navController.navigate(R.id.action_dietLOPDFragment_to_dietFragment)
            lopdViewModel.sendDataLOPD()
            lopdViewModel.setDataLOPD(true)
        } else showInfoDialog(getString(R.string.diet_lopd_title_buttom), getString(R.string.diet_mandatory_accept_lopd))
    }

    private val sharedDataObserver = Observer<DietSharedViewModel.DietActivityEvent> {
        when (it) {
            is DietSharedViewModel.DietActivityEvent.RequestLOPD -> {}
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DietLopdBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepository.colors.primaryColor
        binding.tintColor = viewModel.settingsRepository.colors.tintColor
        return binding.root
    }

    /**
     * Observers are removed after the superclass call, matching the pair registered at the end of
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lopdViewModel.events.removeObserver(termsObserver)
        viewModel.events.removeObserver(sharedDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        val textView = binding.tvDietLopdText
        // The link target is the center's public LOPD diet URL from the stored settings.
        val publicLOPDDietUrl = lopdViewModel.settingsRepository.getSettings().center.publicLOPDDietUrl
        val primaryColor = viewModel.settingsRepository.colors.primaryColor
        // The cast requires diet_lopd_text to carry markup such as an annotation; plain text comes
        // back as a String and the cast throws ClassCastException.
        val spannedText = textView.context.getText(R.string.diet_lopd_text) as SpannedString
        // A mutable copy receives the new spans, while positions are still read from the original
        // spanned text.
        val spannableText = SpannableString(spannedText)
        // The annotation spans supply the start and end positions for the link spans.
        val annotations = spannedText.getSpans(0, spannedText.length, Annotation::class.java)
        // The link uses the primary color and opens the settings URL.
        val linkSpan = LinkSpan(textView, publicLOPDDietUrl, primaryColor, 1)
        // The "terms_conditions" annotation of the string resource becomes the link
        annotations?.firstOrNull { it.value == "terms_conditions" }?.let { annotation ->
            spannableText.setSpan(
                linkSpan,
                spannedText.getSpanStart(annotation),
                spannedText.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The link color resource is applied over the same range as the link, so the color
            // span is the one added second.
            textView.context?.let { context ->
                spannableText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.diet_lopd_link)),
                    spannedText.getSpanStart(annotation),
                    spannedText.getSpanEnd(annotation),
                    0
                )
            }
        }
        textView.text = spannableText
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
        textView.movementMethod = LinkMovementMethod.getInstance()
        binding.toolbarContainerGeneric.headerDoubleTextBinding.title.text = getString(R.string.diet_lopd_title_buttom)
        binding.toolbarContainerGeneric.headerDoubleTextBinding.subtitle.text = getString(R.string.diet_sucess_filled_data)
        // Acceptance is sent and recorded before moving on to diet generation.
        binding.cirBtnAccept.setOnClickListener {
            lopdViewModel.sendDataLOPD()
            lopdViewModel.setDataLOPD(true)
            navController.navigate(R.id.action_dietLOPDFragment_to_dietGenerateFragment)
        }
        // Declining goes straight to the diet screen and records nothing.
        binding.cirBtnCancel.setOnClickListener { navController.navigate(R.id.action_dietLOPDFragment_to_dietFragment) }
        binding.toolbarDietLopd.toolbarBinding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        lopdViewModel.events.observe(viewLifecycleOwner, termsObserver)
        viewModel.events.observe(viewLifecycleOwner, sharedDataObserver)
    }

    /**
     * The title may be null, but info must not be: the non-null assertion throws
     * NullPointerException for a null info.
     */
    fun showInfoDialog(title: String?, info: String?) {
        val data = InfoDialogData(
            title,
            info!!,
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
        dialog.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
