package app.notify

/**
 * Receiver for notifier events, assigned through TelvariaNotifier.listener.
 */
interface NotificationListener {
    fun onMessage(message: String)
    fun onRefresh()
}
