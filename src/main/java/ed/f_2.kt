package ed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * FirebaseCrashlytics under its obfuscated name: a() is getInstance, b records an exception and
 * d logs a breadcrumb, each handed on to the served class.
 */
class f_2 private constructor(private val crashlytics: FirebaseCrashlytics) {
    fun b(error: Throwable) = crashlytics.recordException(error)

    fun d(message: String) = crashlytics.log(message)

    companion object {
        @JvmStatic
        fun a(): f_2 = f_2(FirebaseCrashlytics.getInstance())
    }
}
