/*
 * Builds one app object per kind when Koin resolves a definition, taking each constructor argument
 * from the scope passed as p1; the parameters holder p2 is never read. The kinds chain together:
 * kind 1 needs the ContextService made by kind 0, and kind 2 needs the Repository made by kind 1.
 * Those types must therefore be resolvable in the same scope.
 */
package app.di5

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as FactoryParams
import org.koin.core.scope.Scope as ActionUseCase
import app.prefs.ContextService
import app.session2.RegisterTokenRepository
import app.session2.Repository
import viewmodel.DetailViewModel
import main.MainViewModel as ViewModel

// Builds one dependency per kind; the last kind is also the fallback.
class ModuleFactories(@JvmField val kind: Int) : Lambda<Any>(2), Function2<ActionUseCase, FactoryParams, Any> {

    override fun invoke(p1: ActionUseCase, p2: FactoryParams): Any {
        return when (kind) {
            0 -> {
                val param1: Context = p1.get(Context::class)
                ContextService(param1)
            }
            1 -> {
                // Both Context and ContextService come from the scope; if either one is not
                // registered, p1.get throws.
                val param1: Context = p1.get(Context::class)
                val param2: ContextService = p1.get(ContextService::class)
                Repository(param1, param2)
            }
            2 -> {
                val param1: Repository = p1.get(Repository::class)
                ViewModel(param1)
            }
            else -> {
                val param1: RegisterTokenRepository = p1.get(RegisterTokenRepository::class)
                DetailViewModel(param1)
            }
        }
    }

    companion object {
        /**
         * The companion instances are shared, so AppModule reuses one object per kind.
         */
        @JvmField
        val repositoryFactory: ModuleFactories = ModuleFactories(0)

        @JvmField
        val viewModelFactory: ModuleFactories = ModuleFactories(1)

        @JvmField
        val detailViewModelFactory: ModuleFactories = ModuleFactories(2)

        @JvmField
        val serviceFactory: ModuleFactories = ModuleFactories(3)
    }
}
