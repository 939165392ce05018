/*
 * Records the vehicle save analytics event and then has the owner fragment fetch its vehicle; the
 * Unit input is ignored.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.logging.analytics.firebase.recordEvent

internal class ShowAccountInfoAction(private val owner: AccountFragment) : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        this.owner.logger.recordEvent(ProcessingStateFactory)
        owner.fetchVehicle()
    }
}
