package app.text

import android.text.Editable
import android.text.TextWatcher
import app.login.listeners.LoginFragment

/** Watches both login fields: the login button is enabled once the e-mail and password are filled. */
class LoginTextWatcher(kind: Int, private val fragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.binding
        binding.actionButton.isEnabled = !binding.topInput.text.isNullOrBlank() && !binding.bottomInput.text.isNullOrEmpty()
    }
}
