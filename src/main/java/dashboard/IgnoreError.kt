/*
 * Error callback that discards any Throwable passed to it.
 */
package dashboard

object IgnoreError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Ignore
    }
}
