/*
 * Wraps the job, zone and hotspot HTTP endpoints as promises. Each method builds a path under the
 * v1 or v2 prefix, runs the request inside withInterceptor(invalidTokenInterceptor), and decodes
 * one field of the JSON response with Moshi. Several paths take optional latitude/longitude
 * segments. The batch, zone and hotspot calls also report to ErrorReporter when their promise is
 * not fulfilled.
 */
package com.telvaria.live.api.endpoints

import android.location.Location
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.isFulfilled
import com.elvivan.promisekt.tap
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.withInterceptor
import com.telvaria.live.api.endpoints.interfaces.JobApi
import com.telvaria.live.api.manager.TelvariaServiceApiVersion
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.buildPromise
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.geo.GeoZone
import com.telvaria.live.models.geo.Geopoint
import com.telvaria.live.models.geo.Hotspots
import com.telvaria.live.models.image.DeliveryProofImage
import com.telvaria.live.models.job.DeliveryJob
import com.telvaria.live.models.job.FutureOrder
import crashreporting.ErrorReporter
import http.ApiClient
import http.MultipartBuilder
import java.io.File
import jsonutils.callChecked
import moshi.Moshi
import moshi.Types
import requests.get
import requests.post

class TelvariaJobApi(
    val apiClient: ApiClient, val moshi: Moshi, private val environment: TelvariaServiceEnvironment,
) : JobApi {

    /**
     * Path prefixes read from the version enum; each method hard-codes which one it uses.
     */
    val v1 = TelvariaServiceApiVersion.V1.value
    val v2 = TelvariaServiceApiVersion.V2.value

    /**
     * The response handler is empty, so nothing from the body is read and success resolves to
     * Unit.
     */
    override fun deliveryProof(proofImage: DeliveryProofImage): Promise<Unit> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            val url = "$v1/Jobs/uploadproof"
            val parts = MultipartBuilder().apply {
                addPart("jobId", proofImage.jobId)
                addPart("orderId", proofImage.orderId)
                addPart("type", proofImage.type.key)
                // The file is opened from imagePath as given; this method does not check that it
                // exists.
                addFilePart("image", File(proofImage.imagePath))
            }
            apiClient.post(url, body = parts) {}
        }
    }

    override fun getFutureOrders(driverId: String, geopoint: Geopoint?): Promise<List<FutureOrder>> = buildPromise {
        // Declared var because coordinates may be appended: driverId "d1" at 1.5, 2.0 gives
        // "$v2/PreScheduled/driver/d1/1.5/2.0", using Kotlin's Double formatting.
        var url = "$v2/PreScheduled/driver/$driverId"

        if (geopoint != null) {
            url += "/${geopoint.latitude}/${geopoint.longitude}"
        }

        withInterceptor(invalidTokenInterceptor) {
            apiClient.get(url) {
                // A parameterized List type is built because generic types are erased at runtime;
                // Moshi needs it to know the element class.
                it.get("result").callChecked(moshi.adapter<List<FutureOrder>>(Types.newParameterizedType(List::class.java, FutureOrder::class.java)))
            }
        }
    }

    /**
     * The explicit type argument is given because the promise is chained into tap rather than
     * returned straight from buildPromise.
     */
    override fun getBatchDetails(deliveryId: String, location: Location?): Promise<BatchJob> = buildPromise<BatchJob> {
        var url = "$v2/Jobs/$deliveryId"
        if (location != null) {
            url += "/${location.latitude}/${location.longitude}"
        }
        withInterceptor(invalidTokenInterceptor) {
            apiClient.get(url) {
                it.get("result").callChecked(moshi.adapter(BatchJob::class.java))
            }
        }
    }.tap { result ->
        if (!result.isFulfilled) {
            // The rejection is reported with the deliveryId that was requested, so failing IDs can
            // be traced.
            ErrorReporter.instance().report(DeliveryIdException(deliveryId))
        }
    }

    override fun getDeliveryJob(driverId: String, geopoint: Geopoint?): Promise<DeliveryJob> = buildPromise {
        var url = "$v2/Jobs/GetJobByDriverId/$driverId"

        if (geopoint != null) {
            url += "/${geopoint.latitude}/${geopoint.longitude}"
        }

        withInterceptor(invalidTokenInterceptor) {
            apiClient.get(url) {
                it.get("result").callChecked(moshi.adapter(DeliveryJob::class.java))
            }
        }
    }

    override fun getDeliveryZones(location: Location): Promise<List<GeoZone>> = buildPromise<List<GeoZone>> {
        val lat = location.latitude
        val lng = location.longitude
        // Location is non-null here, so the coordinate segments are always part of the path.
        val url = "$v1/Zone/$lat/$lng"

        withInterceptor(invalidTokenInterceptor) {
            apiClient.get(url) {
                // This endpoint reads "Result" with a capital R, while the Jobs and PreScheduled
                // calls read "result"; the key must match each response's casing.
                it.get("Result").callChecked(moshi.adapter<List<GeoZone>>(Types.newParameterizedType(List::class.java, GeoZone::class.java)))
            }
        }
    }.tap { result ->
        if (!result.isFulfilled) {
            // The reported exception carries the location that was queried.
            ErrorReporter.instance().report(ZoneLocationTrackingException(location))
        }
    }

    override fun getHotspots(location: Location): Promise<Hotspots> = buildPromise<Hotspots> {
        val lat = location.latitude
        val lng = location.longitude
        val url = "$v1/microzones/$lat/$lng"

        withInterceptor(invalidTokenInterceptor) {
            apiClient.get(url) {
                it.get("Result").callChecked(moshi.adapter(Hotspots::class.java))
            }
        }
    }.tap { result ->
        if (!result.isFulfilled) {
            ErrorReporter.instance().report(HotSpotsLocationTrackingException(location))
        }
    }

    override fun getIxrerexAccessToken(deliveryId: String, orderId: String): Promise<String> = buildPromise<String> {
        withInterceptor(invalidTokenInterceptor) {
            // The orderId segment comes before the deliveryId segment, the reverse of the
            // parameter order.
            val url = "$v2/integrations/scanning/session/$orderId/$deliveryId"
            // POST with no body; the token is found at Result.sdk.token and returned as a string.
            apiClient.post(url) {
                it.get("Result").get("sdk").get("token").string()
            }
        }
    }

    override fun sendDeliveryRating(jobId: String, rating: Int): Promise<Unit> = buildPromise<Unit> {
        withInterceptor(invalidTokenInterceptor) {
            // The rating goes into the path as a plain integer; no range is enforced here.
            val url = "$v2/jobs/rate/$jobId/$rating"
            apiClient.post(url) {

            }
        }
    }
}
