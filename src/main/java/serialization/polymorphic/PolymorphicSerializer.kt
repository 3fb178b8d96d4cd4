package serialization.polymorphic

import descriptors.Descriptor
import descriptors.PolymorphicKind
import descriptors.SerialKind
import descriptors.buildSerialDescriptor
import descriptors.serialDescriptor
import kotlin.reflect.KClass
import serializers.BaseSerializer

/**
 * Serializer for any subclass of baseClass; the descriptor pairs a "type" string element with a
 * contextual "value" element named after the base class.
 */
public class PolymorphicSerializer<T : Any>(val baseClass: KClass<T>) : BaseSerializer<T>() {
    val items: List<Any> = emptyList()

    /**
     * Built on first use; PUBLICATION lets racing threads each build it, and all then see the
     * first value published.
     */
    override val descriptor: Descriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", serialDescriptor<String>())
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL,
                )
            )
        }
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
