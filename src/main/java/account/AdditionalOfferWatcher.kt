/*
 * Listens to the current driver's orderoffers subcollection in Firestore and passes each change to
 * JobEventListener kind 0, which reports offers to listener. start and stopListening pair up
 * around one registration.
 */
package account

import com.google.firebase.firestore.ListenerRegistration
import database.appFirestore
import session.getCurrentDriverId

class AdditionalOfferWatcher {
    var listener: AdditionalOfferListener? = null
    var registration: ListenerRegistration? = null
    fun start() {
        val userId = getCurrentDriverId()
        // A blank driver id or an existing registration makes start do nothing, so repeated calls
        // don't stack listeners.
        if (registration == null && userId.isNotBlank()) {
            var query = userId.let { appFirestore().drivers().document(it) }
            registration = query.collection("orderoffers")
                .addSnapshotListener(JobEventListener(this, 0))
        }
    }

    /** Stops listening for add-on order offers; start registers again. */
    fun stopListening() {
        registration?.remove()
        registration = null
    }
}
