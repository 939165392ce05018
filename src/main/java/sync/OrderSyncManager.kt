package sync

/**
 * The dashboard's order sync: the session running now and the callback waiting on its next
 * result. Going offline drops the callback and stops the session; a finished job stops the
 * session and drops it.
 */
class OrderSyncManager {
    @JvmField
    var pendingCallback: Runnable? = null

    @JvmField
    var activeSession: SyncSession? = null
}
