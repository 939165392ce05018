/*
 * A function object that maps a ViewParent to its own parent, one level up, or null when there is
 * none.
 */
package app.ui.views

import android.view.ViewParent

object ViewParentGetter : Function1<ViewParent, ViewParent?> {
  override fun invoke(p: ViewParent): ViewParent? {
    return p.parent
  }
}
