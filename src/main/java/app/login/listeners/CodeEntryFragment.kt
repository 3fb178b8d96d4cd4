package app.login.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.auth.viewmodel.SignUpViewModel
import app.binding2.CodeEntryBinding
import app.common.ApiResult
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.login.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.fragments.CentersFragment

/**
 * The sign-up tab of the login screen: e-mail, nick, password, phone code and the centre to sign
 * up at (from the centres the server offers); RegisterClickListener checks and sends the form.
 */
class CodeEntryFragment : Fragment() {
    lateinit var binding: CodeEntryBinding
    @JvmField var selectedCenter: CentersToRegisterItem? = null
    val signUpViewModel: SignUpViewModel by viewModel()
    private var centers: CentersToRegister? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CodeEntryBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.codeEditText.setOnClickListener(RegisterClickListener(this, 0))
        binding.registerButton.setOnClickListener(RegisterClickListener(this, 1))
        binding.centerInput.setOnClickListener { centers?.let { openCenters(it) } }
        signUpViewModel.liveData.observe(viewLifecycleOwner, Observer<Any?> { sent ->
            setupContinueButton()
            if (sent == true) Toast.makeText(requireContext(), R.string.sign_up_sent, Toast.LENGTH_LONG).show()
        })
        signUpViewModel.errorEvent.observe(viewLifecycleOwner, Observer<Any?> { message ->
            Toast.makeText(requireContext(), (message as String).ifEmpty { getString(R.string.error_generic_text) }, Toast.LENGTH_LONG).show()
        })
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { signUpViewModel.signUpRepository.fetchCentersToRegister() }
            if (result is ApiResult.Success) centers = result.data
        }
    }

    /** The centre picker over the centres the server offers; the chosen one fills the form. */
    private fun openCenters(register: CentersToRegister) {
        val centersFragment = CentersFragment()
        centersFragment.centers.addAll(register)
        centersFragment.signUpListener = CenterSelectionListener(this)
        centersFragment.show(childFragmentManager, "SIGN_UP_SELECTOR_CENTER")
    }

    /** The form can be sent again: its button shows and the progress hides. */
    fun setupContinueButton() {
        binding.progressBar.visibility = View.GONE
        binding.registerButton.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val FLAGS = 0
    }
}
