package textutil

/** Splits text at every occurrence of any of the given characters. */
object TextSplitter {
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
