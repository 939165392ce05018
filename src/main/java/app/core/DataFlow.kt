/*
 * Wraps a MutableStateFlow that starts at DataState.Initial and exposes it read-only, while update
 * sets the next state. collect, value and replayCache all delegate to the inner flow.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DataFlow<T : Any>() : StateFlow<DataState<T>> {

  private val flow = MutableStateFlow<DataState<T>>(value = DataState.Initial)

  /**
   * StateFlow drops a value equal to the current one, so an identical Success is not emitted
   * again.
   */
  fun update(state: DataState<T>) {
    flow.value = state
  }

  override suspend fun collect(collector: FlowCollector<DataState<T>>): Nothing {
    flow.collect(collector)
  }

  override val value: DataState<T> get() = flow.value

  override val replayCache: List<DataState<T>> get() = flow.replayCache
}
