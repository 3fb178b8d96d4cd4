package app.factory

import java.util.UUID
import com.bumptech.glide.buildKey
import di.definition.BeanDefinition
import di.instance.ListResult
import util.overrideError

/**
 * Equality and hash rest only on the random uuid made per instance, so builders with identical
 * mappings still compare unequal.
 */
class ModuleBuilder(val debuggable: Boolean) {
    val mapping: MutableMap<String, ListResult> = HashMap()
    val uuid = UUID.randomUUID().toString()
    val keys: MutableSet<Any?> = hashSetOf()
    val extraKeys: MutableSet<Any?> = hashSetOf()
    val logger: MutableList<Any?> = ArrayList()

    fun register(factory: ListResult) {
        val definition: BeanDefinition = factory.definition
        // Registration never allows replacement, so a second factory for the same type, qualifier
        // and scope key reaches overrideError.
        put(buildKey(definition.type, definition.qualifier, definition.scope), factory, false)
    }

    // An existing mapping may only be replaced when overriding is allowed; otherwise this fails.
    fun put(mapping: String, factory: ListResult, autoRepempt: Boolean) {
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
