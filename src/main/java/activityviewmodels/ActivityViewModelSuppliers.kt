package activityviewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Builds [activity]'s view models from Koin's [scope], with the launch arguments that [args] gives
 * (a list or Koin's parameters), if any.
 */
class ActivityFactorySupplier(
    val activity: ComponentActivity,
    val args: (() -> Any?)?,
    val scope: Scope,
    val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            scope.get(modelClass.kotlin, null) { args?.invoke().let { it as? ParametersHolder ?: parametersOf(*(it as List<*>? ?: emptyList<Any?>()).toTypedArray()) } }
    }
}
