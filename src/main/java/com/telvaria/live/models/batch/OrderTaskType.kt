package com.telvaria.live.models.batch

/**
 * Represents different types of tasks associated with an order.
 *
 * Each type of task has a string value.
 *
 * The companion object contains a map [orderTypes] for quick lookup of [OrderTaskType] by its string value.
 * This is used by the [fromValue] function to return the correct [OrderTaskType] based on the given value.
 *
 * @param value The string value representing the type of the order task.
 */
enum class OrderTaskType(val value: String) {
    PICKUP("pickup"),
    /**
     * The wire value is "drop", not the enum name; fromValue matches exact strings only, so
     * "dropoff" or "DROP" yields null.
     */
    DROPOFF("drop"),
    RETURN("return");

    /**
     * Keys are the wire values; they must stay distinct, since associateBy keeps only the last
     * entry for a repeated key.
     */
    companion object {
        /**
         * A map of order task types indexed by their string values for efficient lookup.
         *
         * This map is constructed using the `associateBy` function to create a key-value association between
         * the `value` property of each `OrderTaskType` instance and the instance itself.
         * This allows for quick access to a `OrderTaskType` given its string `value`.
         */
        private val orderTypes: Map<String, OrderTaskType> =
            values().associateBy({ it.value }, { it })

        /**
         * Retrieves the [OrderTaskType] associated with the given [value].
         *
         * This function performs a map lookup using the provided [value] and returns the corresponding [OrderTaskType]
         * if it exists in the map; otherwise, it returns null.
         *
         * Returns An [OrderTaskType] instance if a matching type is found; null otherwise.
         */
        fun fromValue(value: String): OrderTaskType? = orderTypes[value]
    }
}
