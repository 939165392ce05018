/*
 * Feeds screen results straight into the login flow's mappers and checks which CheckoutFlowState
 * each route ends in, without showing any screen. Login results pass through two chained mappers.
 * Help and forgot-password exits pass through a context mapper and then StateToResultMapper.
 * Code-screen results pass through MultifactorActionHandler and then ResponseRouteMapper. The last
 * test writes a code-screen state to a Parcel and reads it back.
 */
package app.flow

import android.os.Parcel
import app.auth2.LoginResult
import app.mfa.MfaViewResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The routes of the login flow between its screens, as LoginFlowController maps each outcome.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowStatesTest {

    /**
     * Chains the two mappers in the order a login screen result is routed, so each check sees the
     * final state.
     */
    private fun fromLogin(result: LoginResult) = SessionActionMapper(ActionToEffectMapper(result))

    @Test
    fun loginScreenRoutesItsLinks() {
        val login = fromLogin(LoginResult.LoginRequest("driver@example.com", "secret123"))
        assertEquals(Credentials("driver@example.com", "secret123"), (login as CheckoutFlowState.PaymentState).value)
        // The forgot password link opens the forgot password screen (MessageState).
        assertTrue(fromLogin(LoginResult.LoginDismissed) is CheckoutFlowState.MessageState)

        // Trouble logging in opens the help page; leaving it goes back to where it was opened from.
        val help = fromLogin(LoginResult.LoginCancelled) as CheckoutFlowState.RequestState
        // The help state records its origin in from and is expected to hold 1 here; the forgot
        // password origin below is built as SignupContext(2).
        assertEquals(1, help.value.from)
        assertTrue(StateToResultMapper(StatusMapper(help.value)()) is CheckoutFlowState.ErrorState)
        val fromForgotPassword = SignupContext(2)
        assertTrue(StateToResultMapper(ClientStateMapper(fromForgotPassword)(app.webview.FlowResult.Done)) is CheckoutFlowState.MessageState)
    }

    @Test
    fun phoneCodeIsCheckedWithTheDriversCredentialsOrSentAgain() {
        val draft = MultifactorContext("7", "driver@example.com", "secret123", "5551234567", true)
        val check = ResponseRouteMapper(MultifactorActionHandler(draft)(MfaViewResult.Submit("1234")))
        // Submit keeps every other field of the draft and only sets otp to the entered code, 1234.
        assertEquals(draft.copy(otp = "1234"), (check as CheckoutFlowState.SignupState).value)
        val resend = ResponseRouteMapper(MultifactorActionHandler(draft)(MfaViewResult.Resend))
        assertEquals(draft, (resend as CheckoutFlowState.UserState).value)
    }

    @Test
    fun codeScreenStateSurvivesRecreation() {
        val state = CheckoutFlowState.LoginState(MultifactorContext("7", "driver@example.com", otp = "12"))
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start of the written data; without it createFromParcel would read from
        // past the end.
        parcel.setDataPosition(0)
        assertEquals(state.value, CheckoutFlowState.LoginState.createFromParcel(parcel).value)
        parcel.recycle()
    }
}
