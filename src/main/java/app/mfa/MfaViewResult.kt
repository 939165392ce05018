package app.mfa

/**
 * What the one-time code screen of the multifactor login ends with: the code to submit, or a
 * request for a new code.
 */
sealed class MfaViewResult {
    class Submit(val otp: String) : MfaViewResult()

    object Resend : MfaViewResult()
}
