package navigation

/** A screen that can go back. */
interface BackNavigationFragment {
    fun back()
}
