/*
 * Lazily maps each source element through the transformer as next is called; every iterator call
 * opens a fresh source iterator, and hasNext defers to it.
 */
package app.sequences

class TransformingSequence<T, R>(
    private val source: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val sourceIterator = source.iterator()
        override fun hasNext() = sourceIterator.hasNext()
        override fun next(): R {
            return transformer(sourceIterator.next())
        }
    }
}
