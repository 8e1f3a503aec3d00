/*
 * A Sequence that can also return another Sequence for an Int offset.
 */
package unnamed

import kotlin.sequences.Sequence as ItemSequence

interface Sliceable<T> : ItemSequence<T> {
    fun slice(offset: Int): ItemSequence<T>
}
