/*
 * Plain Exception subclass that hands its nullable message and cause to its superclass.
 */
package com.telvaria.live.analytics

class LocalJobRemovalException(message: String?, cause: Throwable?) : Exception(message, cause)
