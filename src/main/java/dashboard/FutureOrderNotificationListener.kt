package dashboard

/**
 * What the dashboard does when a future order's notification arrives (FutureOrderNotifier hands it on without the
 * payload).
 */
fun interface FutureOrderNotificationListener {
    fun onFutureOrder()
}
