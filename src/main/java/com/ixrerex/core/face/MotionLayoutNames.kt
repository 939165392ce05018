// constraintlayout's MotionLayout members under the names that FaceHelpAnimation calls.
package com.ixrerex.core.face

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet

internal fun MotionLayout.E(beginId: Int, endId: Int) = setTransition(beginId, endId)

internal fun MotionLayout.G() = transitionToEnd()

internal fun MotionLayout.I(stateId: Int, set: ConstraintSet?) = updateState(stateId, set)

internal fun MotionLayout.s(progress: Float) = setProgress(progress)

/** The layout's scene, whose constraint sets b() returns by id. */
internal val MotionLayout.O0: MotionLayout get() = this

internal fun MotionLayout.b(id: Int): ConstraintSet? = getConstraintSet(id)
