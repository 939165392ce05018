package photo

/** Called once a photo is shown in its preview. */
typealias ImageDisplayedListener = () -> Unit
