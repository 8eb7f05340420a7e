package math.range

internal interface ComparableRange<T : Comparable<T>> {
    fun contains(value: T): Boolean = value >= start && value <= endInclusive
    val start: T
    val endInclusive: T
    /**
     * The range is empty when start is greater than endInclusive. Then contains is false for every
     * value.
     */
    fun isEmpty(): Boolean = start > endInclusive
}
