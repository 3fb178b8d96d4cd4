package providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

/** A factory that takes each view model the screen asks for from Koin's [scope], with the screen's [parameters]. */
class ViewModelFactoryProducer(
    ownerProducer: () -> Any,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
    kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.get(modelClass.kotlin, null, parameters)
    }
}
