package dashboard

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Re-anchors the confirm future order view in its CoordinatorLayout, based on a nullable flag.
 */
internal final class ToggleOrderCardLayout(private val fragment: DashboardFragment) : Function1<Boolean?, Unit> {
  override fun invoke(boolean: Boolean?) {
    // A null flag leaves the current anchor unchanged.
    if (boolean != null) {
      // true anchors the view to the binding's root view, and false anchors it to the stop order
      // card.
      val stopOrderStatusCart: View = if (boolean) fragment.binding.rootView else fragment.binding.stopOrderCard
      val id = stopOrderStatusCart.id

      // Anchor the confirm view to whichever card is currently shown
      val layoutParams = fragment.binding.confirmFutureOrderActionView.layoutParams as CoordinatorLayout.LayoutParams
      layoutParams.anchorId = id
      // Assigning the params back, rather than only changing the field, makes the view request a
      // new layout so the new anchor takes effect.
      fragment.binding.confirmFutureOrderActionView.layoutParams = layoutParams
    }
  }
}
