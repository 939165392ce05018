package app.files

/**
 * Name parts built from numbers.
 */
object IntStringBuilders {
    /** The file name suffix of an order's photo at [index], e.g. "_photo2". */
    fun photoSuffix(index: Int): String = "_photo$index"
}
