package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The Compose login form that ThemedComposeFragment shows when the flag string
 * (sign_up_login_fragment_7f1302b0) is "true". The first commit lacks it and no file describes its
 * fields, so it draws nothing; the build's flag is not "true", so the login tab shows LoginFragment.
 */
object ComposeScreens {
    @JvmStatic
    fun screenContent(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = Unit
}
