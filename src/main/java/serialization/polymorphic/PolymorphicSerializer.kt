/*
 * Describes an open polymorphic value for kotlinx.serialization as a two-element structure. A
 * string "type" element names the concrete class, and a contextual "value" element is labelled
 * with the base class. Only the descriptor and toString are defined here.
 */
@file:OptIn(InternalSerializationApi::class)

package serialization.polymorphic

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlin.reflect.KClass
import serializers.BaseSerializer

public class PolymorphicSerializer<T : Any>(val baseClass: KClass<T>) : BaseSerializer<T>() {
    val items: List<Any> = emptyList()

    /**
     * PUBLICATION lets concurrent first reads each build a descriptor, but only one is published,
     * so all callers end up sharing the same instance.
     */
    override val descriptor: Descriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", serialDescriptor<String>())
            // The inner name embeds simpleName, which is null for anonymous classes and gives
            // "Polymorphic<null>".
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
