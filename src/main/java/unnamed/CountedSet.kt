/*
 * Element count is recomputed by the subclass's computeSize() on every size read.
 */
package unnamed

import java.util.AbstractSet
import kotlin.jvm.internal.markers.KMappedMarker as MappedMarker

abstract class CountedSet<E> : AbstractSet<E>(), MappedMarker {

    final override val size: Int
        get() = computeSize()

    abstract fun computeSize(): Int

}
