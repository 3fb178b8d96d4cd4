@file:JvmName("OverrideError")

package util

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

/** Fails the registration of [factory] at [mapping], which already holds a definition. */
fun overrideError(factory: InstanceFactory<*>, mapping: String): Nothing =
    throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
