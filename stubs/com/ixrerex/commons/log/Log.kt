// Stand-in for the Ixrerex SDK's logger: writes to logcat above a settable level.
package com.ixrerex.commons.log

object Log {
    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    private const val DEFAULT_TAG = "Ixrerex"

    @JvmStatic
    var level = LogLevel.INFO

    @JvmStatic
    fun isLogEnabledForLevel(logLevel: LogLevel) = logLevel >= level

    @JvmStatic
    fun v(message: String) = v(DEFAULT_TAG, message)

    @JvmStatic
    fun v(tag: String, message: String) {
        if (isLogEnabledForLevel(LogLevel.VERBOSE)) android.util.Log.v(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (isLogEnabledForLevel(LogLevel.DEBUG)) android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        if (isLogEnabledForLevel(LogLevel.INFO)) android.util.Log.i(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        if (isLogEnabledForLevel(LogLevel.WARN)) android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun w(tag: String, error: Throwable) {
        if (isLogEnabledForLevel(LogLevel.WARN)) android.util.Log.w(tag, error)
    }

    @JvmStatic
    fun w(tag: String, message: String, error: Throwable) {
        if (isLogEnabledForLevel(LogLevel.WARN)) android.util.Log.w(tag, message, error)
    }

    @JvmStatic
    fun e(tag: String, error: Throwable) {
        android.util.Log.e(tag, error.message, error)
    }

    @JvmStatic
    fun e(tag: String, message: String, error: Throwable) {
        android.util.Log.e(tag, message, error)
    }
}
