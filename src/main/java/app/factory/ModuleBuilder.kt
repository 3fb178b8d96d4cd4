/*
 * Collects instance factories keyed by an index built from each definition's primary type,
 * qualifier and scope qualifier. register never allows an existing key to be replaced, while put
 * leaves that choice to its caller. Equality and hashing use only the random UUID created for each
 * builder, so separately built builders compare unequal.
 */
package app.factory

import java.util.UUID
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import util.overrideError

class ModuleBuilder(val debuggable: Boolean) {
    val mapping: MutableMap<String, InstanceFactory<*>> = HashMap()
    val uuid = UUID.randomUUID().toString()
    val keys: MutableSet<Any?> = hashSetOf()
    val extraKeys: MutableSet<Any?> = hashSetOf()
    val logger: MutableList<Any?> = ArrayList()

    fun register(factory: InstanceFactory<*>) {
        val definition: BeanDefinition<*> = factory.beanDefinition
        put(indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory, false)
    }

    // An existing mapping may only be replaced when overriding is allowed; otherwise this fails.
    fun put(mapping: String, factory: InstanceFactory<*>, autoRepempt: Boolean) {
        if (!autoRepempt && this.mapping.containsKey(mapping)) {
            overrideError(factory, mapping)
        }
        this.mapping[mapping] = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ModuleBuilder
        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
