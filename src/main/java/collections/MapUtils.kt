package collections

object MapUtils {
    /** The value of [key] in [map]; throws NoSuchElementException when the map has no such key. */
    @JvmStatic
    fun <K, V> getValue(key: K, map: Map<K, V>): V = map.getValue(key)
}
