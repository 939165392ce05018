/*
 * Feeds each flow step's result into its NavState "Next" or "Retry" wrapper and checks which state
 * toState returns, along with the context that state carries. A final test writes a state into a
 * Parcel and reads it back.
 */
package com.telvaria.live.account

import android.os.Parcel
import app.account.AccountChange
import app.account.ChangePasswordResult
import app.account.DateFilter
import app.account.DriverProfileLoader
import app.account.EarningsRange
import app.flow.MultifactorContext
import app.flow.NavState
import app.analytics.NamedAnalyticsEvent
import app.mfa.MfaViewResult
import com.elvivan.flowkit.FlowBackException
import com.elvivan.flowkit.Result
import com.telvaria.live.api.utils.weekRange
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the account flow: which state each step's result leads to.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFlowRulesTest {

    /**
     * A single loader instance lets assertSame show that a state carries this exact object.
     */
    private val loader = DriverProfileLoader()

    /**
     * Wraps a value as the account screen's result and returns the state it leads to.
     */
    private fun screen(value: Any) = NavState.FromAccountScreen.Next(loader, value).toState()

    @Test
    fun theAccountScreensOutcomesStartTheirSteps() {
        // EmailPhoneChange leads to RequestCodeState, whose context holds both the e-mail and the
        // phone.
        val phone = screen(AccountChange.EmailPhoneChange("new@example.com", "5550100")) as NavState.RequestCodeState
        assertEquals(MultifactorContext(email = "new@example.com", phone = "5550100"), phone.context)
        assertEquals("a@example.com", (screen(AccountChange.EmailChange("a@example.com")) as NavState.ChangePasswordState).context.email)
        // The confirmed logout and account deletion keep the screen's loader for a retry.
        assertSame(loader, (screen(AccountChange.Cancelled) as NavState.LogoutState).context)
        // Cancelled leads to LogoutState and Resend to DeleteAccountState, and both keep the same
        // loader.
        assertSame(loader, (screen(AccountChange.Resend) as NavState.DeleteAccountState).context)
        // Logout leads to EarningsState, which starts on the first day of today's weekRange(0L).
        val report = (screen(AccountChange.Logout) as NavState.EarningsState).context as EarningsRange
        assertEquals(LocalDate.now().weekRange(0L).first, report.startDate)
        // Any value the screen does not map falls through to ErrorState.
        assertTrue(screen("nothing the screen resolves with") is NavState.ErrorState)
    }

    @Test
    fun theTypedCodeIsCheckedOrAskedForAgain() {
        val context = MultifactorContext(email = "new@example.com", phone = "5550100")
        // Submit carries the typed code into the verify state's otp, while Resend asks for a new
        // code.
        val code = NavState.FromCodeVerification.Next(context, MfaViewResult.Submit("1234")).toState() as NavState.VerifyCodeState
        assertEquals("1234", code.context.otp)
        assertTrue(NavState.FromCodeVerification.Next(context, MfaViewResult.Resend).toState() is NavState.RequestCodeState)
        // A wrong code goes back to the code screen.
        assertTrue(NavState.FromVerifyCode.Retry(context).toState() is NavState.CodeVerificationState)
    }

    @Test
    fun theEarningsReportShowsTheFiltersWeekOrItsHelp() {
        // 2 March 2026 is a Monday, so the filter covers Monday to Sunday.
        val monday = LocalDate.of(2026, 3, 2)
        val week = NavState.FromEarnings.Next(DateFilter.DateRange(monday, monday.plusDays(6), -1L)).toState() as NavState.EarningsState
        assertEquals(monday, (week.context as EarningsRange).startDate)
        // A help event gives the singleton help state, so assertSame applies.
        assertSame(NavState.EarningsHelpState, NavState.FromEarnings.Next(NamedAnalyticsEvent.HelpEvent("Earnings Report")).toState())
    }

    @Test
    fun aChangedPasswordIsSubmitted() {
        val submit = NavState.FromChangePassword.Next(ChangePasswordResult("a@example.com", "old", "new")).toState() as NavState.SubmitPasswordState
        assertEquals("new", submit.context.newPassword)
    }

    @Test
    fun theFlowEndsSignedOutOrWithItsError() {
        assertSame(NavState.LoggedOutState, NavState.FromLogout.Next.toState())
        // Ending signed out yields Success(true), while an error yields a Failure that wraps it.
        val end = NavState.FromLoggedOut.Next().toState() as NavState.ResultState
        assertEquals(true, (end.result as Result.Success).value)
        val back = NavState.FromError.Next(FlowBackException()).toState() as NavState.ResultState
        assertTrue((back.result as Result.Failure).error is FlowBackException)
    }

    @Test
    fun aStateSurvivesItsParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(NavState.LogoutState(DriverProfileLoader(forceRefresh = true)), 0)
        // Rewinding to position 0 is needed before reading, since writing left the position at the
        // end.
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<NavState>(NavState::class.java.classLoader) as NavState.LogoutState
        // forceRefresh set to true survives the round trip.
        assertTrue((read.context as DriverProfileLoader).forceRefresh)
        // recycle returns the Parcel to its pool.
        parcel.recycle()
    }
}
