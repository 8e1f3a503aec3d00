package unnamed

import java.util.AbstractSet

abstract class CountedSet<E> : AbstractSet<E>(), MappedMarker {

    /**
     * Recomputed on every read; final, so subclasses change it only through computeSize.
     */
    final override val size: Int
        get() = computeSize()

    abstract fun computeSize(): Int

}
