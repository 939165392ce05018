package app.font

/**
 * FontWeight describes the relative weight or thickness of the strokes in a font. The weight must
 * be in the range from 1 to 1000; any other value throws an [IllegalArgumentException].
 *
 * You can create custom font weights constructing a new instance of [FontWeight].
 */
data class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // Weights outside 1..1000, including 0 and negatives, fail here with
        // IllegalArgumentException, so every instance holds a value in that range.
        require(weight in 1..1000) {
            throw IllegalArgumentException(
                "Font weight can be in range [1, 1000]. Current value: $weight"
            )
        }
    }

    companion object {
        /** Thin, the least thick */
        val THIN = FontWeight(100)

        /** Extra light weight */
        val EXTRA_LIGHT = FontWeight(200)

        /** Light weight */
        val LIGHT = FontWeight(300)

        /**
         * NORMAL, MEDIUM and SEMI_BOLD are these same instances under other names.
         */
        val W400 = FontWeight(400)

        val W500 = FontWeight(500)

        val W600 = FontWeight(600)

        /** Normal weight */
        val NORMAL = W400

        /** Medium weight */
        val MEDIUM = W500

        /** Semi Bold weight */
        val SEMI_BOLD = W600

        /** Bold weight */
        val BOLD = FontWeight(700)

        /** Extra Bold weight */
        val EXTRA_BOLD = FontWeight(800)

        /** Black weight, the most thick */
        val BLACK = FontWeight(900)

        /**
         * Listed from lightest to heaviest, so the list is already sorted by compareTo.
         */
        val AVAILABLE_WEIGHTS =
            listOf(
                THIN,
                EXTRA_LIGHT,
                LIGHT,
                NORMAL,
                MEDIUM,
                SEMI_BOLD,
                BOLD,
                EXTRA_BOLD,
                BLACK,
            )
    }

    /**
     * Ordering uses the number alone, which agrees with data-class equality because weight is the
     * only property.
     */
    override operator fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
}
