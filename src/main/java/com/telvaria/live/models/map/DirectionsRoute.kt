/*
 * Holds one route as its ordered legs plus the bounds enclosing them.
 */
package com.telvaria.live.models.map

data class DirectionsRoute(
    val legs: List<DirectionsLeg>,
    val bounds: Bounds,
)
