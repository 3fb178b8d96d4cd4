/*
 * Supplies the classifier of the first type argument lazily. Every switch value returns the same
 * result, and an empty argument list throws IndexOutOfBoundsException.
 */
package serialization.polymorphic

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class PolymorphicTypeArgLambda(
    val typeArguments: List<KType>,
    val switch: Int,
) : Lambda<KClassifier?>(0), Function0<KClassifier?> {
    override fun invoke(): KClassifier? = when (switch) {
        0 -> computeDescriptor()
        1 -> computeDescriptor()
        else -> computeDescriptor()
    }

    fun computeDescriptor(): KClassifier? = typeArguments[0].classifier
}
