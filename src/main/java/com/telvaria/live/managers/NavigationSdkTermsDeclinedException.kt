package com.telvaria.live.managers

/**
 * Exception when using the Navigation SDK without accepting the terms
 *
 */
class NavigationSdkTermsDeclinedException: RuntimeException("Terms were not accepted")
