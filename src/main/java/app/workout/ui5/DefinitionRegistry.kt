package app.workout.ui5

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Declares a factory definition in a module, as Koin's factory { } does. */
object DefinitionRegistry {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun declare(definition: BeanDefinition<*>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
