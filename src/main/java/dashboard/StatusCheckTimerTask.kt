/*
 * On each timer run, logs through the owner's logger and then calls checkIfDriverOnline(owner).
 */
package dashboard

import java.util.TimerTask

internal class StatusCheckTimerTask(private val owner: LocationServiceController, name: String) : TimerTask() {

    override fun run() {
        owner.logger.info { "running timer to checkIfDriverOnline" }
        checkIfDriverOnline(owner)
    }
}
