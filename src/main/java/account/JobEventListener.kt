/*
 * Handles Firestore query snapshots for two owners, chosen by kind. Kind 0 treats owner as an
 * AdditionalOfferWatcher and turns the newest offer change into an AdditionalOffer. Any other kind
 * treats owner as an EventsListener and maps the newest job event to a CancelReason. Both paths
 * act only on the latest change by their timestamp field, only when its job id matches the
 * delivery manager's current job, and skip entries equal to the last handled id in preferences. On
 * a listener error, each path posts a retry to the main thread after 5000 ms.
 */
package account

import android.os.Handler
import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.job.AdditionalOffer
import app.flow.CancelReason
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * owner must match kind. A mismatch throws ClassCastException at the cast in onEvent.
 */
class JobEventListener(val owner: Any?, val kind: Int) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        when (kind) {
            0 -> {
                var watcher = owner as AdditionalOfferWatcher
                var querySnapshot = snapshot
                if (error != null) {
                    // Schedules watcher.start on the main thread 5000 ms later and drops this
                    // event.
                    Handler(Looper.getMainLooper()).postDelayed({
                        watcher.start()
                    }, 5000)
                    return
                }
                // Changes without cdt are dropped before picking the maximum. With none left, or a
                // null snapshot, lastDoc is null and nothing is reported.
                var applicableDocuments =
                    querySnapshot?.documentChanges?.filter { snapshot -> snapshot.document.get("cdt") != null }
                // Newest change by creation time
                var lastDoc = applicableDocuments?.maxByOrNull {
                    it.document.get("cdt") as Timestamp
                }
                if (lastDoc != null) {
                    // jid must be stored as a Long. It is compared as text with the current job's
                    // id, so a null current job never matches.
                    val lastJobId = lastDoc.document.get("jid") as Long
                    val lastDocId = lastDoc.document.id
                    if (lastJobId.toString() == AppProxy.getInstance().deliveryManager.currentJob?.id) {
                        val lastDocHandled = AppProxy.getInstance().preferences.preferences
                            .getString("KEY_LAST_HANDLED_ADDITIONAL_OFFER", "")
                        // A null stored value counts as empty. A document is skipped only when its
                        // id equals the last handled one.
                        if ((lastDocHandled ?: "") == lastDocId) {
                            return
                        }
                        val lastDocExpiration = (lastDoc.document.get("exdt") as Timestamp).toDate()
                        // The expiry goes through Date.toString, whose English layout this pattern
                        // matches, to get a ZonedDateTime. A string in another layout throws
                        // DateTimeParseException.
                        val format = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
                        val date = ZonedDateTime.parse(lastDocExpiration.toString(), format)
                        // An offer that expires exactly now counts as expired and is dropped.
                        if (date <= ZonedDateTime.now()) {
                            return
                        }
                        // Each cast throws if the field is missing or stored with a different
                        // type, and no offer is reported then.
                        val lastDocOfferId = lastDoc.document.get("oid") as Long
                        val lastDocAdAmount = lastDoc.document.get("adamt") as String
                        val lastDocOfferBrands = lastDoc.document.get("obrands") as String
                        val lastDocDistance = lastDoc.document.get("deldist") as String
                        val lastDeliverBy = (lastDoc.document.get("delbydt") as Timestamp).toDate()
                        val lastCreatedDate = (lastDoc.document.get("cdt") as Timestamp).toDate()
                        var offer = AdditionalOffer(
                            lastDocId,
                            lastDocOfferId,
                            lastDocAdAmount,
                            lastDocOfferBrands,
                            lastDocDistance,
                            lastDeliverBy,
                            lastCreatedDate,
                            date
                        )
                        // Nothing is reported when no listener is set. This method does not save
                        // the handled id itself.
                        watcher.listener?.onAdditionalOffer(offer)
                    }
                }
            }
            else -> {
                var eventsListener = owner as EventsListener
                val querySnapshot = snapshot
                // Unlike kind 0, the error path does not return. A refresh is scheduled and the
                // rest still runs, doing nothing when the snapshot is null.
                if (error != null) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        eventsListener.refresh()
                    }, 5000)
                }
                var applicableDocuments =
                    querySnapshot?.documentChanges?.filter { snapshot -> snapshot.document.get("timestamp") != null }
                // Newest change by event time
                var lastDoc = applicableDocuments?.maxByOrNull {
                    it.document.get("timestamp") as Timestamp
                }
                if (lastDoc != null) {
                    // jobid and eventid must be Longs. orderid uses as?, so a missing or non-Long
                    // order id becomes null rather than throwing.
                    val lastJobId = lastDoc.document.get("jobid") as Long
                    if (lastJobId.toString() == AppProxy.getInstance().deliveryManager.currentJob?.id) {
                        val lastJobEventName = lastDoc.document.get("eventname") as String
                        val lastJobOrderId = lastDoc.document.get("orderid") as? Long
                        val lastJobEventId = lastDoc.document.get("eventid") as Long
                        val lastDocTimestamp = lastDoc.document.get("timestamp") as Timestamp
                        val lastServerEventHandled = AppProxy.getInstance().preferences.preferences
                            .getLong("KEY_LAST_HANDLED_SERVER_EVENT", -1L)
                        // -1 means no event is recorded yet. An event whose id equals the stored
                        // one is not reported again.
                        if (lastServerEventHandled != -1L && lastServerEventHandled == lastJobEventId) {
                            return
                        }
                        when (lastJobEventName) {
                            "removed_driver" -> {
                                val jobAcceptedTime =
                                    AppProxy.getInstance().preferences.getJobAcceptedTime()
                                // Reported unless the job was accepted strictly after the event.
                                // For example, with acceptance at 1000 ms and an event at 900 ms,
                                // it is skipped. With an event at 1000 ms it is reported, because
                                // equal times are not greater.
                                if (jobAcceptedTime == null || !(jobAcceptedTime.toEpochMilli() > lastDocTimestamp.toDate().time)) {
                                    // With a null orderid, Kotlin's nullable toString passes the
                                    // text "null" as the order id.
                                    eventsListener.callback?.onEvent(
                                        CancelReason.DRIVER_REMOVED,
                                        lastJobEventId,
                                        lastJobOrderId.toString()
                                    )
                                }
                            }
                            "retailer_cancelled" -> {
                                // A non-null, non-zero order id selects RETAILER_UNBATCHED. Null
                                // or 0 selects RETAILER_CANCELLED, passing "null" or "0" as the
                                // order text.
                                if (lastJobOrderId != null && lastJobOrderId != 0L) {
                                    eventsListener.callback?.onEvent(
                                        CancelReason.RETAILER_UNBATCHED,
                                        lastJobEventId,
                                        lastJobOrderId.toString()
                                    )
                                } else {
                                    eventsListener.callback?.onEvent(
                                        CancelReason.RETAILER_CANCELLED,
                                        lastJobEventId,
                                        lastJobOrderId.toString()
                                    )
                                }
                            }
                            "order_unbatched" -> {
                                // For order_unbatched without an order id, the job is reported as
                                // TELVARIA_CANCELLED.
                                if (lastJobOrderId != null && lastJobOrderId != 0L) {
                                    eventsListener.callback?.onEvent(
                                        CancelReason.ORDER_UNBATCHED,
                                        lastJobEventId,
                                        lastJobOrderId.toString()
                                    )
                                } else {
                                    eventsListener.callback?.onEvent(
                                        CancelReason.TELVARIA_CANCELLED,
                                        lastJobEventId,
                                        lastJobOrderId.toString()
                                    )
                                }
                            }
                            "telvaria_cancelled" -> {
                                // The same split as retailer_cancelled: a real order id gives
                                // TELVARIA_UNBATCHED, and null or 0 gives TELVARIA_CANCELLED.
                                if (lastJobOrderId != null && lastJobOrderId != 0L) {
                                    eventsListener.callback?.onEvent(
                                        CancelReason.TELVARIA_UNBATCHED,
                                        lastJobEventId,
                                        lastJobOrderId.toString()
                                    )
                                } else {
                                    eventsListener.callback?.onEvent(
                                        CancelReason.TELVARIA_CANCELLED,
                                        lastJobEventId,
                                        lastJobOrderId.toString()
                                    )
                                }
                            }
                            "DeliveryCanceledByAdmin" -> {
                                // Reported as ADMIN_CANCELLED whatever the order id. Event names
                                // not matched by any branch are ignored without a callback.
                                eventsListener.callback?.onEvent(
                                    CancelReason
                                        .ADMIN_CANCELLED, lastJobEventId,
                                    lastJobOrderId.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
