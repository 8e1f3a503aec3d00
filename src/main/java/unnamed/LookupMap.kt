/*
 * A Map that adds lookup(key), returning a V for the key.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker as MappedMarker

interface LookupMap<K, V> : Map<K, V>, MappedMarker {

    fun lookup(key: K): V
}
