package app.sequence

internal class TransformingSequence<T, R> constructor(sequence: Sequence<T>, transformer: Function1<T, R>) : Sequence<R> {

    // Fields
    private val sequence: Sequence<T>
    private val transformer: Function1<T, R>

    init {
        this.sequence = sequence
        this.transformer = transformer
    }

    /**
     * Each call opens a fresh pass over the source sequence; the transformer runs lazily, once per
     * next(), and never in hasNext().
     */
    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            // Fields
            val iterator: Iterator<T> // final

            init {
                this.iterator = sequence.iterator()
            }

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): R {
                return transformer(iterator.next())
            }
        };
    }

    internal fun chain(iterator: Function1<R, Iterator<R>>): Sequence<R> {
        return FlatteningSequence<T, R, R>(sequence, transformer, iterator)
    }
}
