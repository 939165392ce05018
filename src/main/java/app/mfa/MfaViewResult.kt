package app.mfa

/**
 * Results of the code verification screen: the code that was typed, or a request for a new code.
 */
sealed class MfaViewResult {
    class Submit(val otp: String) : MfaViewResult()
    object Resend : MfaViewResult()
}
