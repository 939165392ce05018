/*
 * Signals an empty configuration; the wrapped cause may be null.
 */
package com.telvaria.live.util

class EmptyConfigException(e: Throwable?) : Exception("Telvaria configuration was empty", e)
