package app.protocol

/**
 * @Des： 版本
 */
abstract class BinaryVersion(vararg val numbers: Int) {

    /**
     * Missing components are -1, so a version built from no numbers has major, minor and patch all
     * -1.
     */
    val major: Int = numbers.getOrElse(0) { -1 }

    val minor: Int = numbers.getOrElse(1) { -1 }

    val patch: Int = numbers.getOrElse(2) { -1 }

    val extraNumbers: List<Int> = when {
        numbers.size > 3 -> numbers.asList().subList(3, numbers.size).toList()
            .also {
                // Checked only when there are more than 3 numbers; more than 1024 throws
                // IllegalArgumentException.
                require(numbers.size <= 1024) {
                    "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
                }
            }

        else -> listOf()
    }

    /**
     * Compares major, then minor, then patch; extra numbers are ignored. 1.4.0 is at least 1.3.9.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major != major) return this.major > major
        if (this.minor != minor) return this.minor > minor
        return this.patch >= patch
    }


    fun isAtLeast(version: BinaryVersion) = isAtLeast(version.major, version.minor, version.patch)

    @Suppress("unused")
    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major != major) return this.major < major
        if (this.minor != minor) return this.minor < minor
        return this.patch <= patch
    }

    /**
     * Versions of different subclasses are never equal, even with the same numbers.
     */
    override fun equals(other: Any?): Boolean =
        other != null && this::class.java == other::class.java && other is BinaryVersion &&
            major == other.major && minor == other.minor && patch == other.patch &&
            extraNumbers == other.extraNumbers


    /**
     * Patch is ignored: 0.3 matches only 0.3, and 1.2 matches 1.5 but not 1.1 or 2.x.
     */
    fun isCompatibleWith(ourVersion: BinaryVersion): Boolean =
        // 主版本为 0 时要求次版本一致，否则要求主版本一致且次版本不高于对方
        if (major == 0)
            ourVersion.major == 0 && minor == ourVersion.minor
        else
            major == ourVersion.major && minor <= ourVersion.minor

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = ArrayList<Int>()
        // Printing stops at the first -1: (1, -1, 3) gives "1", and no numbers gives "unknown".
        for (v in numbers) {
            if (v == -1) break
            sb.add(v)
        }
        return if (sb.isEmpty()) "unknown" else sb.joinToString(".")
    }

    companion object {

    }
}
