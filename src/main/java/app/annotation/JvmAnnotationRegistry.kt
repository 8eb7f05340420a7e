package app.annotation

import binary.KotlinJvmBinaryClass
import descriptors.SourceElement
import jvm.JvmAnnotationNames
import jvm.JvmMetadataNames
import name.ClassId

/**
 * @Des： 注册表
 */
object JvmAnnotationRegistry {
    /**
     * LinkedHashSet keeps the listed order when the set is iterated.
     */
    val knownAnnotations: Set<ClassId> =
        listOf(
                JvmAnnotationNames.METADATA_FQ_NAME,
                JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
                JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
                JvmAnnotationNames.TARGET_ANNOTATION,
                JvmAnnotationNames.RETENTION_ANNOTATION,
                JvmAnnotationNames.DOCUMENTED_ANNOTATION
        )
            .mapTo(LinkedHashSet()) { classId -> ClassId.topLevel(classId) }

    val repeatableAnnotationId: ClassId =  ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun containsMetadataAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        var result = false
        // result is read only after loadClassAnnotations returns, so only visits made during that
        // call count.
        klass.loadClassAnnotations(
            object : KotlinJvmBinaryClass.AnnotationVisitor {
                override fun visitAnnotation(
                    classId: ClassId,
                    source: SourceElement
                ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                    if (classId == JvmMetadataNames.metadataClassId) result = true
                    // Returning null skips the annotation's arguments; only its class id matters.
                    return null
                }

                override fun visitEnd() {}
            },
            null
        )
        return result
    }
}
