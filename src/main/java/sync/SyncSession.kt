package sync

/** A running order sync; stop ends it. */
fun interface SyncSession {
    fun stop()
}
