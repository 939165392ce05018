/*
 * Maps each batch status string to its constant. The lookup is exact and case-sensitive, so an
 * unknown string gives null.
 */
package com.telvaria.live.models.batch

enum class BatchStatus(val value: String) {
    NEW("new"),
    CONFIRMED("confirmed"),
    DELIVERED("delivered"),
    CANCELLED("cancelled");

    companion object {
        private val orderTypes = values().associateBy(BatchStatus::value)
        fun fromValue(value: String) = orderTypes[value]
    }
}
