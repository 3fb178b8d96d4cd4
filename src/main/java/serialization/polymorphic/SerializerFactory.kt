/*
 * Builds a serializer for a generic class from the serializers of its type arguments, in plain or
 * nullable form. The two shared instances act as the function taking a class and its type
 * arguments and returning a serializer, or null when none can be created.
 */
package serialization.polymorphic

import app.state3.StateTypes
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import resolvers.ScopeUtils

// switch 0 yields the plain serializer, any other value its nullable form
class SerializerFactory(val switch: Int) :
    Lambda<KSerializer<Any?>?>(2), Function2<KClass<Any>, List<KType>, KSerializer<Any?>?> {
    companion object {
        val nonNull = SerializerFactory(0)
        val nullable = SerializerFactory(1)
    }

    fun create(clazz: KClass<Any>, types: List<KType>): KSerializer<Any?>? {
        // The !! turns a null result from serializersFor into a NullPointerException before any
        // serializer is built.
        val serializers = ScopeUtils.serializersFor(StateTypes.DEFAULT, types, true)!!
        return when (switch) {
            0 -> {
                ScopeUtils.createSerializer(clazz, serializers, PolymorphicTypeArgLambda(types, 0))
            }
            else -> {
                // Nullability is applied only when a serializer was created, so a null result
                // stays null.
                ScopeUtils.createSerializer(clazz, serializers, PolymorphicTypeArgLambda(types, 1))
                    ?.let { serializer -> ScopeUtils.makeNullable(serializer) }
            }
        }

    }

    override fun invoke(p1: KClass<Any>, p2: List<KType>): KSerializer<Any?>? {
        return create(p1, p2)
    }
}
