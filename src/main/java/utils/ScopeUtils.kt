package utils

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fitness.FitDataOptions
import kotlinx.coroutines.CoroutineScope

/**
 * The Google account the member signed in with for fitness data. Google sign-in is a service this
 * build does not rebuild: no account is ever signed in, so no fitness access is granted.
 */
object ScopeUtils {
    @JvmStatic
    fun lastSignedInAccount(context: Context): Any? = null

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
