package textutil

/** Splits text at every occurrence of its delimiter. */
class StringSplitter(private val delimiter: String) {
    fun split(text: CharSequence): List<String> = text.split(delimiter)
}
