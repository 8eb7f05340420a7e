package math.range

internal class IntRange(
    start: Int,
    endInclusive: Int
) : IntProgression(start, endInclusive, 1), ComparableRange<Int> {
    override val start: Int
        get() = first
    override val endInclusive: Int
        get() = last

    infix fun containsInt(value: Int) = start <= value && value <= endInclusive

    /**
     * All empty ranges are equal whatever their bounds, so EMPTY equals 5..2.
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun isEmpty() = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * 1..0 is empty because first is greater than last.
         */
        val EMPTY = IntRange(1, 0)
    }
}
