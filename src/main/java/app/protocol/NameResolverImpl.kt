package app.protocol

import java.util.LinkedList
import metadata.QualifiedNameTable
import metadata.QualifiedNameTable.QualifiedName
import metadata.StringTable

/***
 * 根据字符串表和限定名表解析类名。
 */
class NameResolverImpl(
    /**
     * 负责在索引和字符串之间转化
     */
    val strings: StringTable,
    /**
     * 限定名表
     */
    val qualifiedNames: QualifiedNameTable
) : NameResolver {


    /**
     * Packages are joined with "/" and classes with ".", for example "a/b/Outer.Inner".
     */
    override fun getQualifiedClassName(index: Int): String {
        val (packages, classes, _) = decodeNameParts(index)
        val className = classes.joinToString(".")
        return if (packages.isEmpty()) className
        else packages.joinToString("/") + "/" + className
    }

    override fun getString(index: Int): String {
        return strings.getString(index)
    }

    /**
     * The whole chain is decoded again on every call.
     */
    override fun isLocalClassName(index: Int): Boolean {
        return decodeNameParts(index).third
    }

    private fun decodeNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packages = LinkedList<String>()
        val classes = LinkedList<String>()
        var local = false
        var i = index
        // Walks from the entry up through its parents until -1; addFirst puts the outermost name
        // first.
        while (i != -1) {
            val info = qualifiedNames[i]
            val name = getString(info.shortName)
            // A null kind throws; kinds other than these three add nothing.
            when (info.kind!!) {
                QualifiedName.Kind.CLASS -> {
                    classes.addFirst(name)
                }

                QualifiedName.Kind.PACKAGE -> {
                    packages.addFirst(name)
                }

                QualifiedName.Kind.LOCAL -> {
                    classes.addFirst(name)
                    // One LOCAL entry anywhere in the chain marks the whole name local.
                    local = true
                }

                else -> {}
            }
            i = info.parentQualifiedName
        }
        return Triple(packages, classes, local)
    }
}
