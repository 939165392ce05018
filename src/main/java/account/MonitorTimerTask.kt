/*
 * Each timer run asks the given loader to load delivery zones.
 */
package account

import java.util.TimerTask

class MonitorTimerTask(private val zoneLoader: DeliveryZoneLoader) : TimerTask() {
    
    override fun run() {
        zoneLoader.loadDeliveryZones()
    }
}
