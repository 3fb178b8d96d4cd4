/*
 * Changes the member's email and password. The email field starts from the repository. The accept
 * button is enabled only while all three masked password fields have text. A press stores the
 * email and passes the view to ViewClickDispatcher for the password part. When resultEvent
 * delivers a value, the screen closes. When it delivers null, the loading view is hidden and an
 * error toast is shown.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.clicks.ViewClickDispatcher
import app.ui.binding3.DataAccessBinding
import observers.ResponseObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.ChangePasswordViewModel

/**
 * Fragment for change password or email
 */
class DataAccessSettingsFragment : Fragment() {

    /**
     * Shared by the three password fields, so an edit in any of them runs the check again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The email field is not part of this check, so an empty email does not disable
            // accept.
            binding.btnAccept.isEnabled = binding.etCurrentRp.text.isNotEmpty() &&
                binding.etNewRp.text.isNotEmpty() &&
                binding.etConfirmNewRp.text.isNotEmpty()
        }
    }

    val viewModel: ChangePasswordViewModel by viewModel()

    lateinit var binding: DataAccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataAccessBinding.inflate(layoutInflater)

        binding.primaryColor = viewModel.settingsRepository.colors.primaryColor()
        binding.secondaryColor = viewModel.settingsRepository.colors.secondaryColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.getToolbarBinding().backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Masks what is typed in each of the three password fields.
        binding.etCurrentRp.transformationMethod = PasswordTransformationMethod()
        binding.etNewRp.transformationMethod = PasswordTransformationMethod()
        binding.etConfirmNewRp.transformationMethod = PasswordTransformationMethod()

        // Pre-fills the email from the repository so the member edits the stored value.
        binding.etEmailRp.setText(viewModel.changePasswordRepository.getEmail())

        // Observed with viewLifecycleOwner as owner, so the observer
        // lives until the fragment's view is destroyed.
        viewModel.resultEvent.observe(viewLifecycleOwner, ResponseObserver<Any?>(onResponse = {
            it?.let {
                // A non-null result counts as success and leaves the screen the same way the
                // toolbar back button does.
                requireActivity().onBackPressed()
            } ?: run {
                // the change failed (the password in use was not right): the member is told and may try again
                binding.loadingView.visibility = View.GONE
                // The loading view is hidden first, so the form can be used again for another try.
                Toast.makeText(requireContext(), com.zalnerix.settings.R.string.password_error_title, Toast.LENGTH_LONG).show()
            }
        }))

        binding.btnAccept.setOnClickListener {
            // The email goes to the repository before the password part runs, on every press.
            viewModel.changePasswordRepository.updateEmail(binding.etEmailRp.text.toString())
            // The password half: the check and send of the three password fields.
            ViewClickDispatcher(binding, 20, this).onClick(it)
        }

        // Until one of these fields is edited, the accept button keeps the enabled state set in
        // the layout.
        binding.etCurrentRp.addTextChangedListener(textWatcher)
        binding.etNewRp.addTextChangedListener(textWatcher)
        binding.etConfirmNewRp.addTextChangedListener(textWatcher)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
