/*
 * Sends handled exceptions and a user id to Crashlytics through one shared instance. report,
 * recordException and recordError all end in the same recordException call.
 */
package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports handled errors and the signed-in driver to Crashlytics.
 */
class ErrorReporter private constructor() {
    fun report(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)

    fun recordException(error: Throwable) = report(error)

    fun recordError(error: Throwable) = report(error)

    fun setUserId(id: String) = FirebaseCrashlytics.getInstance().setUserId(id)

    companion object {
        // Java callers read this instance as sharedInstance(), and getInstance() returns the same
        // object.
        @get:JvmName("sharedInstance")
        val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}
