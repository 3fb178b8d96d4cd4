/*
 * Login screen fragment that inflates a two-input layout, colors it from the view model's settings
 * and wires its events. Both inputs share one text watcher, and the button and the text view get
 * click listeners. View-model LiveData is routed to LoginCallback instances by index.
 */
package app.login.listeners

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.PostLoginViewModel
import app.binding2.TwoInputBindingBase
import app.common.DelayedDialog
import app.text.LoginTextWatcher

class LoginFragment : Fragment() {
    val viewModel: PostLoginViewModel by viewModel()
    lateinit var binding: TwoInputBindingBase
    @JvmField var progressDialog: DelayedDialog? = null
    lateinit var navController: NavController
    /**
     * Single instance added to both inputs in onViewCreated, so it sees edits from either field.
     */
    val textWatcher = LoginTextWatcher(8, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoInputBindingBase.inflate(
            layoutInflater,
            container,
            false
        )
        binding.firstColor = viewModel.settingsRepository.colors.primaryColor()
        binding.secondColor = viewModel.settingsRepository.colors.secondaryColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be set before the observers below can fire, since LoginCallback navigates through
        // this lateinit field and reading it uninitialized throws.
        navController = findNavController()
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again with a new view.
        viewModel.navigation.observe(viewLifecycleOwner, Observer(LoginCallback(this, 0)))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(LoginCallback(this, 1)))
        viewModel.twoFactorEvent.observe(viewLifecycleOwner, Observer(LoginCallback(this, 3)))
        binding.actionButton.setOnClickListener(LoginClickListener(this, 0))
        binding.topInput.addTextChangedListener(textWatcher)
        binding.bottomInput.addTextChangedListener(textWatcher)
        binding.textValue.setOnClickListener(LoginClickListener(this, 1))
        // Masks the second input as a password.
        binding.bottomInput.transformationMethod = PasswordTransformationMethod()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("login", null)
        progressDialog = DelayedDialog(childFragmentManager, viewModel.settingsRepository.colors.primaryColor())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
