package app.reflect

import app.protocol.ProtoTypeTable
import kotlin.reflect.KFunction

/**
 * Builds a [KFunction] for this function object from the Kotlin metadata of its class.
 */
internal fun Function<*>.loadKFunction(): KFunction<*>? {
    val metadata = this.javaClass.getAnnotation(Metadata::class.java) ?: return null
    val data = metadata.data1.takeUnless { it.isEmpty() } ?: return null
    val (nameResolver, functionProto) = decodeFunctionProto(data, metadata.data2)
    val typeTable = ProtoTypeTable(functionProto.typeTable)
    val version = JvmMetadataVersion(metadata.metadataVersion, (metadata.extraInt and 8) != 0)
    val descriptor = loadFunctionDescriptor(javaClass, functionProto, nameResolver, typeTable, version) { deserializer, proto ->
        deserializer.loadFunction(proto)
    }
    return KFunctionImpl(topLevelContainer(), descriptor)
}
