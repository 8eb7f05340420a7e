package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

internal fun jvmErasureOfKType(type: KType): KClass<*> {
    val classifier = type.classifier ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
    return jvmErasureOfType(classifier)
}

internal fun jvmErasureOfType(classifier: KClassifier): KClass<*> =
    when (classifier) {
        is KClass<*> -> classifier
        is KTypeParameter -> {
            // Generally speaking, type parameters can have more than one upper bound, and the type is then an intersection of types.
            // Take the first upper bound that is neither an interface nor an annotation class, else the first bound.
            val bounds = classifier.upperBounds
            (bounds.firstOrNull {
                val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull())
                ?.let(::jvmErasureOfKType) ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
    }
