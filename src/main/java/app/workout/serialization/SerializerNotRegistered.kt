/*
 * Throws the kotlinx.serialization error for a subclass serial name that has no serializer
 * registered under a base class.
 */
package app.workout.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

/**
 * Always throws, so its Nothing type fits any expression.
 */
fun serializerNotRegistered(subClassName: String, baseClass: KClass<*>): Nothing {
    throw SerializationException(
        "Serializer for subclass '$subClassName' is not found in the scope of '${baseClass.simpleName}'.\n" +
            "Check if class with serial name '$subClassName' exists and serializer is registered in a " +
            "corresponding SerializersModule.",
    )
}
