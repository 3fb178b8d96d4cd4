package utils

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import fitness.FitDataOptions
import kotlinx.coroutines.CoroutineScope

/**
 * The Google account the member signed in with for fitness data, as Google sign-in's library keeps
 * it on the device. Signing in needs Google Play services, which this build does not rebuild, so
 * no account is found unless one was kept.
 */
object ScopeUtils {
    @JvmStatic
    fun lastSignedInAccount(context: Context): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)

    /** Google Fit is not on Maven Central and its stand-in's options name no scopes: a kept account counts as holding them when the options ask for data. */
    @JvmStatic
    fun hasPermissions(account: Any?, options: FitDataOptions): Boolean = account != null && options.dataTypes.isNotEmpty()

    /** The scope of [viewModel], cancelled when it is cleared. */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The given items as a list, in their order. */
    @JvmStatic
    fun <T> toList(items: Array<T>): List<T> = items.asList()

    /** The same scope, under the name other callers give it. */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The same scope, as the sign-up's forms name it. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
