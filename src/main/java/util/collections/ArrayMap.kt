package util.collections

import java.util.ConcurrentModificationException

/**
 * Entries live in two parallel arrays ordered by key hash. A lookup binary searches the hashes,
 * then scans neighbours with the same hash for an equal key.
 */
class ArrayMap<K, V> {
    /**
     * Hash code of each entry's key, kept in ascending order by set. Only the first size slots
     * hold entries. A null key is stored under hash 0.
     */
    @JvmField
    var hashes: IntArray = ContainerHelpers.EMPTY_INTS

    /**
     * Keys and values side by side: the key of entry `i` is at `i * 2`,
     * its value at `i * 2 + 1`.
     */
    @JvmField
    var keyValues: Array<Any?> = ContainerHelpers.EMPTY_OBJECTS

    /**
     * Number of entries; the arrays can be longer, with spare capacity past this count.
     */
    @JvmField
    var size = 0

    constructor(capacity: Int)

    constructor() : this(0)

    /**
     * A missing key and a key mapped to null both give null here.
     */
    operator fun get(key: K): V? {
        val index = if (key == null) indexOfNull() else indexOf(key.hashCode(), key)
        @Suppress("UNCHECKED_CAST")
        return if (index >= 0) keyValues[(index shl 1) + 1] as V?
        else null
    }

    /**
     * Returns the entry index, or a negative value whose inv() is where a new entry with this hash
     * belongs; for example -3 means insert at index 2.
     */
    fun indexOf(hash: Int, key: Any): Int {
        val N = size
        if (N == 0) {
            return -1
        }
        val index: Int = ContainerHelpers.binarySearch(N, hashes, hash)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (key == keyValues[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end: Int
        end = index + 1
        while (end < N && hashes[end] == hash) {
            if (key == keyValues[end shl 1]) {
                return end
            }
            end++
        }

        // Search for a matching key before the index.
        var i: Int = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == keyValues[i shl 1]) {
                return i
            }
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of the
        // hash chain to reduce the number of array entries that will
        // need to be copied when inserting.
        return end.inv()
    }

    /**
     * Works like indexOf for the null key, searched under hash 0, so it shares a chain with any
     * key whose hashCode is 0.
     */
    fun indexOfNull(): Int {
        val N = size

        // Important fast case: if nothing is in here, nothing to look for.
        if (N == 0) {
            return -1
        }
        val index: Int = ContainerHelpers.binarySearch(N, hashes, 0)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (null == keyValues[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end: Int
        end = index + 1
        while (end < N && hashes[end] == 0) {
            if (null == keyValues[end shl 1]) {
                return end
            }
            end++
        }

        // Search for a matching key before the index.
        var i: Int = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (null == keyValues[i shl 1]) {
                return i
            }
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of the
        // hash chain to reduce the number of array entries that will
        // need to be copied when inserting.
        return end.inv()
    }

    /**
     * For an existing key, replaces the value and returns the old one. Otherwise inserts in hash
     * order and returns null, so a null result does not tell the two cases apart.
     */
    fun set(key: K, value: V): V? {
        val oldSize = size
        val hash: Int
        val index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        if (index >= 0) {
            val valueIndex = (index shl 1) + 1
            val old = keyValues[valueIndex]
            keyValues[valueIndex] = value
            @Suppress("UNCHECKED_CAST")
            return old as V?
        }
        val index_ = index.inv()
        // Capacity grows to 4, then 8, then by half again: 8 entries become 12, and 12 become 18.
        if (oldSize >= hashes.size) {
            val n = when {
                oldSize >= 8 -> oldSize + (oldSize shr 1)
                oldSize >= 4 -> 8
                else -> 4
            }
            hashes = hashes.copyOf(n)
            keyValues = keyValues.copyOf(n shl 1)
            // A changed size while the arrays were being copied means another caller modified the
            // map.
            if (oldSize != size) {
                throw ConcurrentModificationException()
            }
        }
        // Moves the entries from the insertion point up one slot to open a gap; appending at the
        // end moves nothing.
        if (index_ < oldSize) {
            hashes.copyInto(hashes, index_ + 1, index_, oldSize)
            keyValues.copyInto(
                keyValues,
                (index_ + 1) shl 1, index_ shl 1, size shl 1
            )
        }
        // Also keeps the writes below from going past the end of the arrays.
        if (oldSize != size || index_ >= hashes.size) {
            throw ConcurrentModificationException()
        }
        hashes[index_] = hash
        keyValues[index_ shl 1] = key
        keyValues[(index_ shl 1) + 1] = value
        size++
        return null
    }

    /**
     * Adds key hash xor value hash for each entry, with null counted as 0. The sum does not depend
     * on order and matches the Map hash code rule for equal contents.
     */
    override fun hashCode(): Int {
        val hashes = hashes
        val array = keyValues
        var result = 0
        var v = 1
        val s = size
        for (i in 0 until s) {
            val value = array[v]
            val hash = hashes[i]
            result += hash xor (value?.hashCode() ?: 0)
            v += 2
        }
        return result
    }

    /**
     * Compares with another [ArrayMap] or any [Map] entry by entry; a null value
     * only matches when the other side holds the key with a null value too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing against maps with other key or value types can throw; such cases count as not
        // equal.
        try {
            if (other is ArrayMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val otherMap = other as ArrayMap<Any?, Any?>
                val n = size
                if (n != otherMap.size) {
                    return false
                }
                for (i in 0 until n) {
                    val key = keyValues[i shl 1]
                    val value = keyValues[(i shl 1) + 1]
                    val otherValue = otherMap[key]
                    // get gives null for a missing key as well, so a null value also needs the key
                    // to be present on the other side.
                    if (value == null) {
                        if (otherValue != null ||
                            (if (key == null) otherMap.indexOfNull() else otherMap.indexOf(key.hashCode(), key)) < 0
                        ) {
                            return false
                        }
                    } else if (value != otherValue) {
                        return false
                    }
                }
                return true
            }
            if (other is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val map = other as Map<Any?, Any?>
                if (size != map.size) {
                    return false
                }
                val n = size
                for (i in 0 until n) {
                    val key = keyValues[i shl 1]
                    val value = keyValues[(i shl 1) + 1]
                    val otherValue = map[key]
                    if (value == null) {
                        if (otherValue != null || !map.containsKey(key)) {
                            return false
                        }
                    } else if (value != otherValue) {
                        return false
                    }
                }
                return true
            }
        } catch (e: NullPointerException) {
        } catch (e: ClassCastException) {
        }
        return false
    }

    override fun toString(): String {
        if (size <= 0) return "{}"
        // Starting capacity assumes about 28 characters per entry.
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i: Int in 0 until size) {
            if (i > 0) buffer.append(", ")
            val key = keyValues[i shl 1]
            // Appending the map itself would call this toString again without end.
            if (key !== this) buffer.append(key) else buffer.append("(this Map)")
            buffer.append('=')

            val value = keyValues[(i shl 1) + 1]
            if (value !== this) buffer.append(value) else buffer.append("(this Map)")
        }
        buffer.append('}')
        return buffer.toString()
    }
}
