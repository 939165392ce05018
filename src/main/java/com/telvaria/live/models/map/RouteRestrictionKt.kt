/*
 * Gives a RouteRestriction's url value as its stored value string.
 */
@file:JvmName("RouteRestrictionKt")

package com.telvaria.live.models.map

internal fun RouteRestriction.toUrlValue() = value
