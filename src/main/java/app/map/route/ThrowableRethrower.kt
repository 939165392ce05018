/*
 * Throws whatever it receives, so it fits where a (Throwable) -> Nothing is needed.
 */
package app.map.route

object ThrowableRethrower: (Throwable) -> Nothing {
  override fun invoke(error: Throwable): Nothing {
    throw error
  }
}
