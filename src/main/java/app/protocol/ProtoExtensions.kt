package app.protocol

import protobuf.GeneratedMessage

/**
 * @Des： ProtoBuf 的拓展
 */
fun <M : GeneratedMessage.ExtendableMessage<M>, T> GeneratedMessage.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessage.GeneratedExtension<M, T>
): Any? {
    // Gives null when unset, rather than the default value getExtension would return.
    return if (hasExtension(extension)) getExtension(extension) else null
}

fun <M : GeneratedMessage.ExtendableMessage<M>, T> GeneratedMessage.ExtendableMessage<M>.getExtensionElementOrNull(
    extension: GeneratedMessage.GeneratedExtension<M, List<T>>, index:Int
): Any? {
    // Only indexes below the element count are read; any other index gives null.
    return if (index < getExtensionCount(extension)) getExtension(extension,index) else null
}
