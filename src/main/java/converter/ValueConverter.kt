package converter

/**
 * Turns a value into the plain form a JSON node holds (maps, lists, strings, numbers, booleans).
 */
fun interface ValueConverter {
    fun convert(value: Any?): Any?
}
