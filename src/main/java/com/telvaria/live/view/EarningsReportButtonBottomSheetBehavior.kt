/*
 * Ties a bottom sheet to a sibling view with the behavior_dependency id. Whenever the coordinator
 * reports that this view changed, the sheet expands if the view's top is at or above a threshold
 * derived from the status bar height, and is hidden otherwise.
 */
package com.telvaria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.app.mobile.prod.R

/**
 * Expands the sheet once the dependency view reaches the top threshold and hides it otherwise.
 */
class EarningsReportButtonBottomSheetBehavior(
    context: Context,
    attrs: AttributeSet?
) : BottomSheetBehavior<FrameLayout>(context, attrs) {

    private var statusBarHeight = 0

    init {
        // The threshold is twice the system status bar height, so 24 px gives 48. It is 120 if
        // that dimension reads 0, and stays 0 if the resource is not found.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            statusBarHeight = if (statusBarHeight == 0) {
                120
            } else {
                statusBarHeight * 2
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FrameLayout, dependency: View): Boolean {
        return dependency.id == R.id.behavior_dependency
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FrameLayout, dependency: View): Boolean {
        //Int will contain 2 numbers. First for X Coordinate and the second one for Y Coordinate.
        val coordinate = IntArray(2)
        dependency.getLocationInWindow(coordinate)

        if(dependency.top <= statusBarHeight) {
            // Only expands when the sheet is not already expanded. Hidden is set on every change
            // that lands below the threshold.
            if(state != STATE_EXPANDED) {
                state = STATE_EXPANDED
            }
        } else {
            state = STATE_HIDDEN
        }

        // False tells the coordinator that this method did not change the child's own position.
        return false
    }
}
