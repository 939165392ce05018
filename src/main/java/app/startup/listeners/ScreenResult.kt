package app.startup.listeners

/**
 * Results of the first launch screen: Pending for an existing driver, who goes on to log in, and
 * Done for a new driver, who goes on to sign up.
 */
sealed class ScreenResult : java.io.Serializable {
    class Pending : ScreenResult()
    class Done : ScreenResult()
}
