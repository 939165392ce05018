package tooltip

/** Told when a balloon is clicked away. */
interface BalloonDismissCallback {
    fun onDismissClick()
}
