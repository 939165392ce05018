package app.flow

/**
 * How the delivery help flow ended: back to the main screen, on to support, the cancellation
 * failed, or the job went on without (3) or with (4) an active stop.
 */
enum class Id {
    MainHost,
    Contact,
    Broken,
    NoActiveStop,
    ActiveStop,
}
