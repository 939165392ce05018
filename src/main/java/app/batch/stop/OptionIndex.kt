package app.batch.stop

/**
 * The label index of an order option (1 return, 2 dispose, 3 leave with the driver): return is
 * index 0, dispose index 1, so leaving the order gives 2, which has no label.
 */
internal fun Int.toOptionIndex(): Int = this - 1
