/*
 * Declares the job calls: batch, delivery job and future order details, delivery zones and
 * hotspots around a location, delivery proof upload, delivery rating and a per-job access token.
 */
package com.telvaria.live.api.endpoints.interfaces

import android.location.Location

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.geo.GeoZone
import com.telvaria.live.models.geo.Geopoint
import com.telvaria.live.models.geo.Hotspots
import com.telvaria.live.models.image.DeliveryProofImage
import com.telvaria.live.models.job.DeliveryJob
import com.telvaria.live.models.job.FutureOrder

interface JobApi {

    fun deliveryProof(proofImage: DeliveryProofImage): Promise<Unit>

    /**
     * location is nullable here, whereas getDeliveryZones and getHotspots require one.
     */
    fun getBatchDetails(driverId: String, location: Location?): Promise<BatchJob>

    /**
     * point defaults to null, so callers may omit it; getFutureOrders follows the same pattern.
     */
    fun getDeliveryJob(id: String, point: Geopoint? = null): Promise<DeliveryJob>

    fun getDeliveryZones(location: Location): Promise<List<GeoZone>>

    fun getFutureOrders(id: String, point: Geopoint? = null): Promise<List<FutureOrder>>

    fun getHotspots(location: Location): Promise<Hotspots>

    /**
     * The token is nullable, so the promise can resolve to null.
     */
    fun getIxrerexAccessToken(driverId: String, jobId: String): Promise<String?>

    fun sendDeliveryRating(jobId: String, rating: Int): Promise<Unit>
}
