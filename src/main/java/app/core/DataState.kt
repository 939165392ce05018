/*
 * Result of a load: Initial before anything arrives, Success carrying data, or Failed carrying the
 * throwable.
 */
package app.core

sealed interface DataState<out T> {

  data class Success<out T>(val data: T) : DataState<T>

  data class Failed(val throwable: Throwable) : DataState<Nothing>

  object Initial: DataState<Nothing>

}
