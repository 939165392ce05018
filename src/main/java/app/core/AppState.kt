/*
 * Tracks whether the app has an activity in the foreground by registering ActivityTracker on the
 * Application once initialize runs. Each foreground change goes to the plain listener set and to a
 * StateFlow exposed as readyForRestart. ActivityTracker sets currentActivity to the latest started
 * activity and clears it when that activity stops. It sends true only when no activity is current
 * and the last stop was not a configuration change, so a rotation emits neither false nor true.
 * initialize must run before anything reads application, because the lateinit field is assigned
 * only there.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object AppState {

  lateinit var application : Application

  var isInitialized = false
  private var created = false

  var currentActivity: Activity? = null

  /* Simple callback for foreground changes */
  val listeners = mutableSetOf<(Boolean) -> Unit>()

  internal fun dispatchForeground(foreground: Boolean) {
    // Listeners run before the StateFlow changes, so a listener that reads readyForRestart at that
    // moment still sees the previous state.
    listeners.forEach { it(foreground) }
    _foregroundState.value = foreground
  }

  /* Latest foreground state */
  private val _foregroundState = MutableStateFlow(false)

  /* A restart needs an activity in the foreground to start from */
  val readyForRestart: StateFlow<Boolean> get() = _foregroundState

  fun initialize(application: Application) {
    // Repeat calls return early, so the lifecycle callbacks are registered at most once.
    if(isInitialized) return

    isInitialized = true
    AppState.application = application

    /* Register our lifecycle callbacks */
    application.registerActivityLifecycleCallbacks(ActivityTracker)

  }

  object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var wasChangingConfigurations = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      if(!created) created = true
    }

    override fun onActivityStarted(activity: Activity) {
      /* Dispatch foreground only from one activity */
      if(!wasChangingConfigurations && currentActivity == null) {
        currentActivity = activity
        dispatchForeground(true)
      }

      // The flag is cleared on every start, so it suppresses only the one start that follows a
      // configuration change.
      wasChangingConfigurations = false
      currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
      if(currentActivity == activity) {
        // A stop caused by a configuration change keeps the foreground state true and only sets
        // the flag. That makes the recreated activity's start skip the dispatch.
        if(!activity.isChangingConfigurations) {
          dispatchForeground(false)
        } else {
          wasChangingConfigurations = true
        }
        currentActivity = null
      }
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  }

  private val InitializedCheck = lazy {
    isInitialized
  }

  private val DebuggableCheck = lazy {
    check(isInitialized) { "AppState not initialized, are you on the main application process?" }
    // Reads the FLAG_DEBUGGABLE bit from the application info. The check throws
    // IllegalStateException if initialize has not run.
    application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
  }

}
