package app.di5

import definition.BeanDefinition
import kotlin.jvm.internal.Lambda
import module.ModuleBuilder
import app.workout.ui5.DefinitionRegistry
import registry.DefaultQualifiers
import service.ContextService
import app.session2.Repository
import viewmodel.DetailViewModel
import viewmodel.ViewModel

/**
 * Registers four root-scoped definitions whose factories chain: ContextService feeds Repository,
 * which feeds ViewModel.
 */
class AppModule(arity: Int) : Lambda<Unit>(arity), Function1<ModuleBuilder, Unit> {

    /**
     * Each definition pairs a class with the factory that builds it; the field names of
     * ModuleFactories do not match what they build, so pair by kind.
     */
    override fun invoke(module: ModuleBuilder) {
        val factory = ModuleFactories.repositoryFactory
        val rootQualifier = DefaultQualifiers.root
        val def1 = BeanDefinition(rootQualifier, ContextService::class, factory, 2)
        DefinitionRegistry.add(def1, module)

        val factory2 = ModuleFactories.viewModelFactory
        val def2 = BeanDefinition(rootQualifier, Repository::class, factory2, 2)
        DefinitionRegistry.add(def2, module)

        val factory3 = ModuleFactories.detailViewModelFactory
        val def3 = BeanDefinition(rootQualifier, ViewModel::class, factory3, 2)
        DefinitionRegistry.add(def3, module)

        val factory4 = ModuleFactories.serviceFactory
        // Kind 3 resolves a RegisterTokenRepository, which this module does not register itself.
        val def4 = BeanDefinition(rootQualifier, DetailViewModel::class, factory4, 2)
        DefinitionRegistry.add(def4, module)
    }

    /**
     * The arity 1 matches invoke taking only the ModuleBuilder.
     */
    companion object {
        @JvmField
        val instance: AppModule = AppModule(1)
    }
}
