package resolvers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * Finds serializers for classes and for generic classes with given type-argument serializers.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ScopeUtils {
    /**
     * One serializer per type; a missing one throws when [failOnMissing] is set, otherwise the
     * result is null.
     */
    fun serializersFor(
        module: SerializersModule,
        types: List<KType>,
        failOnMissing: Boolean,
    ): List<KSerializer<Any?>>? =
        if (failOnMissing) {
            types.map { module.serializer(it) }
        } else {
            types.map { module.serializerOrNull(it) ?: return null }
        }

    /**
     * The serializer of [clazz] built over the type-argument [serializers], or null when there is
     * none; an array takes its element class from [elementClassifier].
     */
    fun createSerializer(
        clazz: KClass<Any>,
        serializers: List<KSerializer<Any?>>,
        elementClassifier: () -> KClassifier?,
    ): KSerializer<Any?>? {
        if (clazz.java.isArray) {
            return ArraySerializer(elementClassifier() as KClass<Any>, serializers[0]) as KSerializer<Any?>
        }
        return try {
            EmptySerializersModule().serializer(clazz, serializers, false)
        } catch (e: SerializationException) {
            null
        }
    }

    fun makeNullable(serializer: KSerializer<Any?>): KSerializer<Any?> =
        (serializer as KSerializer<Any>).nullable

    fun findSerializer(clazz: KClass<Any>): KSerializer<Any?>? =
        clazz.serializerOrNull() as KSerializer<Any?>?
}
