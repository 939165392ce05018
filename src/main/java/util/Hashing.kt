package util

/** Index helpers of the help screens' option lists. */
object Hashing {
    /** The position in the options' mapping table of the option selected at [index]: the index itself. */
    @JvmStatic
    fun hash(index: Int): Int = index
}
