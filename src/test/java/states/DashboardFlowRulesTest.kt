/*
 * Checks the dashboard flow's transitions: dashboardState maps a job action from the dashboard
 * screen, or any other value, to the next state, and each step's result maps onward through
 * toState. Tests cast the result to the expected state, then compare contexts by equality or,
 * where the same object must be handed on, by identity. The last test writes a state to a Parcel
 * and reads it back.
 */
package states

import android.location.Location
import android.os.Parcel
import app.flow.DeliveryAction
import app.flow.PickupOption
import app.flow.ReasonState
import app.flow.StopContext
import app.flow.TaskContext
import dashboard.JobAction
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.DashboardScreen
import screens.DashboardScreenContext

/**
 * The rules of the dashboard flow: which state each step's result and each of the dashboard
 * screen's job actions lead to.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardFlowRulesTest {

    /**
     * Fails with a ClassCastException unless the state is the dashboard; otherwise gives the
     * screen it shows.
     */
    private fun screenOf(state: DashboardState) = (state as DashboardState.Dashboard).context.screen

    @Test
    fun theDashboardScreensJobActionsStartTheirSteps() {
        val arrived = dashboardState(JobAction.StopArrival("stop-1", null))
        assertEquals(StopContext("stop-1"), (arrived as DashboardState.ArriveAtStop).context)
        val started = dashboardState(JobAction.TaskStarted(null, "stop-1", "task-1", "order-1"))
        assertEquals(TaskContext("stop-1", "task-1", "order-1"), (started as DashboardState.DeliveryProof).context)
        // A customer who stopped answering closes the order and takes it back.
        val notPresent = dashboardState(JobAction.TaskOptionChosen("stop-1", "task-1", "order-1", ReasonState.Expired(3)))
        // The expired reason becomes the Other not-present option, which carries its code, here 3.
        val option = (notPresent as DashboardState.CustomerNotPresent).context.option as NotPresentOption.Other
        assertEquals(3, option.reasonCode)
        val pickup = dashboardState(JobAction.TaskOptionSelected("stop-1", "task-1", "order-1", PickupOption.SkipOption))
        assertSame(PickupFailureOption.NotReady, (pickup as DashboardState.PickupTaskFailed).context.option)
    }

    @Test
    fun goingOnlineNeedsALocationAndAnUnknownOutputFails() {
        val location = Location("test")
        val online = dashboardState(JobAction.Arrival(location)) as DashboardState.GoOnline
        // The GoOnline context holds the very Location passed in and starts its retry count at
        // GO_ONLINE_RETRIES.
        assertSame(location, online.context.value.location)
        assertEquals(GO_ONLINE_RETRIES, online.context.times)
        assertEquals(DashboardScreen.Home, screenOf(dashboardState(JobAction.Arrival(null))))
        // dashboardState takes any value; one that matches no job action, here a plain string,
        // gives Fail.
        assertTrue(dashboardState("nothing the screen resolves with") is DashboardState.Fail)
    }

    @Test
    fun stepsThatFailStayOnTheDashboardAndCancelledOrdersReload() {
        assertEquals(DashboardScreen.Home, screenOf(DashboardState.ArriveAtStopResult.Failed.toState()))
        // A cancelled step reloads through Restore, a single shared object, hence assertSame.
        assertSame(DashboardState.Restore, DashboardState.ArriveAtStopResult.Cancelled.toState())
        assertSame(DashboardState.Restore, DashboardState.CustomerRefusedResult.Cancelled.toState())
        // Going online shows what restoring the dashboard found.
        val signedOut = DashboardState.RestoreResult.ShowDashboard(DashboardScreenContext(DashboardScreen.SignedOut))
        assertEquals(DashboardScreen.SignedOut, screenOf(DashboardState.GoOnlineResult.Online(signedOut).toState()))
        // An error shown by the fail step also leads back to Restore.
        assertSame(DashboardState.Restore, DashboardState.FailResult.ShowError(IllegalStateException()).toState())
    }

    @Test
    fun aFinishedDeliveryGoesOnToItsNextStep() {
        assertSame(DashboardState.JobComplete, DashboardState.CompleteDeliveryResult.Completed(null).toState())
        val task = TaskContext("stop-1", "task-1", "order-1")
        assertSame(task, (DashboardState.ReturnDeliveredResult.Delivered(task).toState() as DashboardState.ReturnProof).context)
        val start = LocalDate.of(2026, 12, 14)
        // A report from a start date through six days later, seven days in all, keeps the start
        // date in its context.
        val report = DashboardState.EarningsResult.ShowReport(start, start.plusDays(6)).toState() as DashboardState.EarningsReport
        assertEquals(start, report.context.startDate)
    }

    @Test
    fun aStateSurvivesRecreation() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(DashboardState.Start(DeliveryAction.ACCEPT), 0)
        // Rewinds the parcel so reading starts at the written state; without it the read begins
        // past the data.
        parcel.setDataPosition(0)
        // The class loader lets the parcel find the state's class by the name written with it.
        val restored = parcel.readParcelable<DashboardState>(DashboardState::class.java.classLoader) as DashboardState.Start
        assertSame(DeliveryAction.ACCEPT, restored.context)
        parcel.recycle()
    }
}
