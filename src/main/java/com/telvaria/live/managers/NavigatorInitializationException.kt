package com.telvaria.live.managers

/**
 * Exception when initializing the Navigation SDK
 *
 * @param code error code received from the initialization status
 */
class NavigatorInitializationException(code: Int) : RuntimeException("Code: $code")
