package tooltip

/** Told when a balloon is clicked. */
interface BalloonCallback {
    fun onClick()
}
