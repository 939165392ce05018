package account

import app.flow.CancelReason
import com.google.firebase.firestore.ListenerRegistration
import database.appFirestore
import session.getCurrentDriverId

/**
 * Listens to the driver's job events in Firestore and reports a cancellation or removal of the
 * current job to [callback].
 */
class EventsListener {
    var callback: Callback? = null
    @JvmField
    var listenerRegistration: ListenerRegistration? = null

    fun interface Callback {
        fun onEvent(reason: CancelReason, eventId: Long, orderId: String)
    }

    /** Registers the listener again, for the driver signed in now. */
    fun refresh() {
        listenerRegistration?.remove()
        val userId = getCurrentDriverId()
        if (userId.isNotBlank()) {
            listenerRegistration = appFirestore().drivers().document(userId).collection("jobevents")
                .addSnapshotListener(JobEventListener(this, 1))
        }
    }

    /** The name under which the dashboard starts listening when the driver goes online. */
    fun startListening() = refresh()

    /**
     * Called as the job's active stop changes (BatchStatusLambda): the events of the job in progress go on reaching
     * [callback], so the registration stays; the Offline view state removes it (DashboardStateObserver).
     */
    fun clear() {
    }
}
