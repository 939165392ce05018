/*
 * Walks a ViewGroup's children by index, rechecking childCount at each step so removals during
 * iteration stay in range.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val group: ViewGroup) : MutableIterator<View> {
  var index = 0

  override fun hasNext(): Boolean {
    return index < group.childCount
  }

  override fun next(): View {
    return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
  }

  override fun remove() {
    // Decrementing first removes the child just returned and leaves the next child at the current
    // index.
    group.removeViewAt(--index)
  }
}
