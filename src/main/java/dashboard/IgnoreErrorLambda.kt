package dashboard

/**
 * Serves wherever a Throwable handler is required but no action is wanted.
 */
object IgnoreErrorLambda : (Throwable) -> Unit {
  // The error is deliberately ignored.
  override fun invoke(it: Throwable) {
  }
}
