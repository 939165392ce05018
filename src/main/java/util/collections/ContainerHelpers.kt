package util.collections

/** Shared empty arrays and the hash search of ArrayMap. */
internal object ContainerHelpers {
    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any?>(0)

    /** Index of value among the first size sorted entries, or the inverted insertion point. */
    fun binarySearch(size: Int, array: IntArray, value: Int): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val middle = (low + high) ushr 1
            val middleValue = array[middle]
            when {
                middleValue < value -> low = middle + 1
                middleValue > value -> high = middle - 1
                else -> return middle
            }
        }
        return low.inv()
    }
}
