/*
 * Gives a TrafficModel's url value as its stored string, e.g. "best_guess".
 */
@file:JvmName("TrafficModelKt")

package com.telvaria.live.models.map

internal fun TrafficModel.toUrlValue() = value
