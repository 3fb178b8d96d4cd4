/*
 * Shows the screen reached when an account already exists, naming the current center and email,
 * with links back and to login. It reads repositories through SignUpCentersViewModel and observes
 * its loading and error events while the view exists. Each time the screen resumes after the
 * first, it asks the view model to refresh verification.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding2.HeaderTextBindingBase
import com.zalnerix.login.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.listeners.VerifyEmailClickListener
import app.login.listeners.VerifyEmailObserver
import app.common.DelayedDialog
import app.auth.viewmodel.SignUpCentersViewModel
import java.util.concurrent.atomic.AtomicBoolean

class VerifyEmailFragment : Fragment() {

    val viewModel: SignUpCentersViewModel by viewModel()

    lateinit var navController: NavController

    @JvmField var pagerAdapter: DelayedDialog? = null

    private lateinit var binding: HeaderTextBindingBase

    /**
     * Starts true and is cleared on the first onResume. Because it is a fragment field, it is not
     * reset when only the view is rebuilt.
     */
    private val resumeGuard = AtomicBoolean(true)

    /**
     * Both observers are created once per fragment and reused for every view; indices 0 and 1 tell
     * them apart.
     */
    private val emailObserver = VerifyEmailObserver(this, 0)

    private val errorObserver = VerifyEmailObserver(this, 1)

    /* #################################################### */
    /* override functions                                   */
    /* #################################################### */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderTextBindingBase.inflate(
            layoutInflater,
            container,
            false,
        )

        binding.mutableText = viewModel.settingsRepository.colors.primaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching here, before super, lets the same observer objects be registered again against
        // the next view's lifecycle.
        viewModel.errorEvent.removeObserver(this.errorObserver)
        viewModel.loadingEvent.removeObserver(this.emailObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Skip the first resume; refresh on the following ones.
        if (resumeGuard.get()) {
            resumeGuard.set(false)
        } else {
            viewModel.refreshVerification()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        with(this.binding) {
            // Inside with, this is the binding, so the listeners get the fragment through
            // this@VerifyEmailFragment.
            toolbar.toolbarBinding.backButton.setOnClickListener(VerifyEmailClickListener(this@VerifyEmailFragment, 0))
            headerText.headerDoubleTextBinding.title.text = getString(R.string.account_exists_question)
            var centerName: String
            // Any exception from currentCenter falls back to an empty name, so the message is
            // still built with the email.
            try {
                centerName = viewModel.centersRepository.currentCenter().name
            } catch (e: Exception) {
                centerName = ""
            }
            val email = viewModel.settingsRepository.currentEmail()
            valueText.text = getString(R.string.account_exists_message, centerName, email)
            valueTitle.text = getString(R.string.new_password_question)
            valueLabel.text = getString(R.string.go_login)
            headerLabel.setOnClickListener(VerifyEmailClickListener(this@VerifyEmailFragment, 1))
        }

        pagerAdapter =
            DelayedDialog(childFragmentManager, viewModel.settingsRepository.colors.primaryColor())
        viewModel.loadingEvent.observe(viewLifecycleOwner, this.emailObserver)
        viewModel.errorEvent.observe(viewLifecycleOwner, this.errorObserver)
    }

    /* #################################################### */
    /* class                                                */
    /* #################################################### */
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
