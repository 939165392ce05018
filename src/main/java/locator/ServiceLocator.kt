package locator

import java.util.concurrent.CopyOnWriteArraySet

/** The app's state that the analytics follows: the signed-in session and the user's properties. */
object ServiceLocator {
    val appState = AppState()
}

/** Told when the app's state or its session changes. */
interface AppStateListener {
    fun onAppStateChanged()
}

/** The listeners of one kind of change; each is told once per change. */
class AppStateListeners {
    private val listeners = CopyOnWriteArraySet<AppStateListener>()

    fun registerAppStateListener(listener: AppStateListener) {
        listeners.add(listener)
    }

    fun notifyListeners() = listeners.forEach { it.onAppStateChanged() }
}

/**
 * appStateListeners hear of changes to the user's properties, sessionListeners of a new session
 * (after a sign-in, a sign-out or an account deletion).
 */
class AppState {
    val appStateListeners = AppStateListeners()
    val sessionListeners = AppStateListeners()
    val session = Session(sessionListeners)
    val userProperties = UserProperties(appStateListeners)

    class Session(private val listeners: AppStateListeners) {
        fun updateSession() = listeners.notifyListeners()
    }

    class UserProperties(private val listeners: AppStateListeners) {
        fun updateUserProperties() = listeners.notifyListeners()
    }
}
