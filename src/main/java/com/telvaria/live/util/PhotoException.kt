/*
 * Wraps a failure while taking photos, keeping the underlying cause.
 */
package com.telvaria.live.util

class PhotoException(cause: Throwable) : Exception("Failed to take photos", cause)
