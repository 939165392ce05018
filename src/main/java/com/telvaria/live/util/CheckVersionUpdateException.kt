/*
 * Wraps the failure of a version-update check retry, keeping its cause.
 */
package com.telvaria.live.util

class CheckVersionUpdateException(cause: Throwable) : Exception("Check version update RETRY failed", cause)
