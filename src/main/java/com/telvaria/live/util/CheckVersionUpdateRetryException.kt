/*
 * Wraps a failed version-update check whose message reports a retry.
 */
package com.telvaria.live.util

class CheckVersionUpdateRetryException( cause: Throwable) : Exception("Check version update failed. RETRYING", cause)
