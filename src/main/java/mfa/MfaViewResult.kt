package mfa

/**
 * What the one-time code screen of the phone verification ends with: the code the driver typed,
 * or the screen dismissed.
 */
sealed class MfaViewResult {
    class OtpSubmitted(val otp: String) : MfaViewResult()

    object Dismissed : MfaViewResult()
}
