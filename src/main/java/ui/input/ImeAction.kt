package ui.input

/**
 * The IME action requested by the currently focused text input.
 */
@JvmInline
value class ImeAction private constructor(private val value: Int) {
    /**
     * Prints the constant's name, so an unknown value prints "Invalid".
     */
    override fun toString(): String = nameOf(value)

    companion object {
        val None = ImeAction(0)

        val Default = ImeAction(1)

        val Go = ImeAction(2)

        val Search = ImeAction(3)

        val Send = ImeAction(4)

        val Previous = ImeAction(5)

        val Next = ImeAction(6)

        val Done = ImeAction(7)

        /**
         * Returns a human readable name for the given value or 'Invalid' if unknown.
         */
        @JvmStatic
        fun nameOf(action: Int): String {
            // Only 0 to 7 have names; any other Int gives "Invalid" instead of throwing.
            return when (action) {
                None.value -> "None"
                Default.value -> "Default"
                Go.value -> "Go"
                Search.value -> "Search"
                Send.value -> "Send"
                Previous.value -> "Previous"
                Next.value -> "Next"
                Done.value -> "Done"
                else -> "Invalid"
            }
        }
    }
}
