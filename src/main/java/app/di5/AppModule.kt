/*
 * Registers four Koin factory definitions, all under the default qualifier, into the module it is
 * invoked with. Each definition pairs a class with the ModuleFactories instance whose kind builds
 * that class, so the companion field names differ from the types they produce. With Kind.Factory,
 * every resolution runs the factory again instead of reusing an earlier instance.
 */
package app.di5

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module as ModuleBuilder
import app.workout.ui5.DefinitionRegistry
import qualifier.DefaultQualifiers
import app.prefs.ContextService
import app.session2.Repository
import viewmodel.DetailViewModel
import main.MainViewModel as ViewModel

class AppModule(arity: Int) : Lambda<Unit>(arity), Function1<ModuleBuilder, Unit> {

    override fun invoke(module: ModuleBuilder) {
        val factory = ModuleFactories.repositoryFactory
        val rootQualifier = DefaultQualifiers.defaultQualifier
        // No extra qualifier is set, so each type resolves by its class alone.
        val def1 = BeanDefinition(rootQualifier, ContextService::class, null, factory, Kind.Factory)
        DefinitionRegistry.declare(def1, module)

        val factory2 = ModuleFactories.viewModelFactory
        val def2 = BeanDefinition(rootQualifier, Repository::class, null, factory2, Kind.Factory)
        DefinitionRegistry.declare(def2, module)

        val factory3 = ModuleFactories.detailViewModelFactory
        val def3 = BeanDefinition(rootQualifier, ViewModel::class, null, factory3, Kind.Factory)
        DefinitionRegistry.declare(def3, module)

        val factory4 = ModuleFactories.serviceFactory
        val def4 = BeanDefinition(rootQualifier, DetailViewModel::class, null, factory4, Kind.Factory)
        DefinitionRegistry.declare(def4, module)
    }

    companion object {
        @JvmField
        val instance: AppModule = AppModule(1)
    }
}
