/*
 * Looks up the serializer found for a class, in plain or nullable form depending on which of the
 * two shared instances is used.
 */
package serialization.polymorphic

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import resolvers.ScopeUtils

// switch 0 yields the plain serializer, any other value its nullable form
class SerializerLookup(val switch: Int) :
    Lambda<KSerializer<Any?>?>(1), Function1<KClass<Any>, KSerializer<Any?>?> {
    companion object {
        val nonNull = SerializerLookup(0)
        val nullable = SerializerLookup(1)
    }
    private fun lookup(it: KClass<Any>): KSerializer<Any?>? {
        return when (switch) {
            0 -> {
                ScopeUtils.findSerializer(it)
            }
            else -> {
                // A missing serializer yields null in both modes rather than a nullable wrapper.
                ScopeUtils.findSerializer(it)?.let { serializer -> ScopeUtils.makeNullable(serializer) }
            }
        }
    }

    override fun invoke(it: KClass<Any>): KSerializer<Any?>? = lookup(it)
}
