package com.telvaria.live.managers

/**
 * Exception received from the navigation SDK about its route
 *
 * @param message error message received from the event
 */
class NavigatorRouteException(message: String) : RuntimeException("Error: $message")
