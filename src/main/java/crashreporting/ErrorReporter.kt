package crashreporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports handled errors to Crashlytics.
 */
class ErrorReporter private constructor() {
    fun report(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)

    companion object {
        private val instance = ErrorReporter()

        fun instance(): ErrorReporter = instance
    }
}
