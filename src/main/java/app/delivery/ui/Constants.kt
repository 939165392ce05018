package app.delivery.ui

/** Time constants of the offer dialogs' countdowns. */
object Constants {
    /** One second in milliseconds. */
    const val ONE_SECOND = 1000L
}
