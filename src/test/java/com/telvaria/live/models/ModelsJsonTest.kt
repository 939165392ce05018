/*
 * Checks that the app's JSON decoder maps backend JSON onto the Driver and BatchJob models. It
 * also covers the members BatchJob derives and a round trip through a Parcel.
 */
package com.telvaria.live.models

import android.os.Parcel
import com.telvaria.live.api.utils.JsonDecoder
import com.telvaria.live.models.account.Driver
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.OrderStopStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsJsonTest {

    // The app's own decoder: Moshi with the Kotlin adapter factory and its date and UUID adapters.
    private val decoder = JsonDecoder()

    @Test
    fun driverIsReadUnderItsJsonNames() {
        // Keys keep the backend's mixed spelling; the absent email key decodes to null rather than
        // failing.
        val json = """{"driverid":"D7","firstname":"Ana","lastname":"Ruiz","regionid":4,
            "CountryCode":"US","IsCateringDriver":true,"area":[{"areaid":"A1","areazip":[]}],
            "vehicles":[],"images":[]}"""
        val driver = decoder.decode(Driver::class.java, json.toByteArray())
        assertEquals("D7", driver.driverId)
        assertEquals("Ana", driver.firstName)
        assertEquals(4, driver.regionId)
        assertEquals("US", driver.countryCode)
        assertEquals(true, driver.isCateringDriver)
        assertEquals("A1", driver.areas!!.single().areaId)
        assertNull(driver.email)
    }

    @Test
    fun batchJobIsReadAndSurvivesAParcel() {
        // String.format templates: a task takes its id suffix, type and order id, and an order
        // takes its id.
        val task = """{"task_id":"T%s","task_type":"%s","order_id":%s,"status":"new"}"""
        val order = """{"order_id":%s,"customer":{"name":"C"},"merchant":{"brand_name":"B"},
            "items":[{"name":"Tea","quantity":2}],"items_count":1,"settings":{}}"""
        // delivery_id and driver_id arrive as JSON numbers but are read as strings, as the asserts
        // on 55 and 7 show.
        val json = """{"delivery_id":55,"driver_id":7,"status":"assigned","route_token":"tok",
            "waypoints":["40.5,-73.25","41.0,-74.0"],
            "stops":[
              {"stop_id":"S1","status":"stop_complete","latitude":40.5,"longitude":-73.25,
               "tasks":[${task.format(1, "pickup", 101)}]},
              {"stop_id":"S2","status":"arrived_at_stop","latitude":41.0,"longitude":-74.0,
               "tasks":[${task.format(2, "drop", 102)}]}],
            "orders":[${order.format(101)},${order.format(102)}]}"""
        val job = decoder.decode(BatchJob::class.java, json.toByteArray())
        assertEquals("55", job.id)
        assertEquals("7", job.driverId)
        assertEquals("tok", job.routeToken)
        // The first stop that is new or arrived is the active one, and only its orders are listed.
        assertEquals(OrderStopStatus.ARRIVED, job.activeStop!!.status)
        // S1 is stop_complete, so S2 with arrived_at_stop is active; its one task names order 102,
        // hence listOf("102").
        assertEquals(listOf("102"), job.stopOrders.map { it.id })
        // Waypoints arrive as "lat,lng" strings; the second one, "41.0,-74.0", gives a longitude
        // of -74.0, with zero tolerance.
        assertEquals(-74.0, job.getWaypoints()[1].longitude, 0.0)

        val parcel = Parcel.obtain()
        job.writeToParcel(parcel, 0)
        // Rewinds to the start, since writing left the position at the end and reading would
        // otherwise find nothing.
        parcel.setDataPosition(0)
        val copy = BatchJob.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // Compared with equals, so the parcel must keep every field that BatchJob's equality
        // compares.
        assertEquals(job, copy)
    }
}
