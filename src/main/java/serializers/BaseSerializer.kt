package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Base of the serializers that describe their shape through [descriptor].
 */
abstract class BaseSerializer<T : Any> {
    abstract val descriptor: SerialDescriptor
}
