/*
 * Lists traffic models, each holding the lowercase string used as its url value.
 */
package com.telvaria.live.models.map

enum class TrafficModel(val value: String) {
    BEST_GUESS("best_guess"),
    OPTIMISTIC("optimistic"),
    PESSIMISTIC("pessimistic")
}
