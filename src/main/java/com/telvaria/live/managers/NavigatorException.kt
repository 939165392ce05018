package com.telvaria.live.managers

/**
 * Exception received from the navigator
 *
 */
class NavigatorException : RuntimeException("There was an issue with the navigation SDK")
