/*
 * Supplies, when called, an audio-player init failure wrapping the captured IO exception for
 * analytics.
 */
package dashboard

import app.analytics.AnalyticsFailure
import java.io.IOException

class IoErrorResultLambda(private val e: IOException) : () -> AnalyticsFailure.AudioPlayerInitFailure {
    override fun invoke(): AnalyticsFailure.AudioPlayerInitFailure = AnalyticsFailure.AudioPlayerInitFailure(e)
}
