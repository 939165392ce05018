// ConstraintLayout's ConstraintSet under the obfuscated name the account screens use; its members under those names.
package androidx.constraintlayout.widget

open class b_2 : ConstraintSet() {
    /** Copies the constraints of the layout's children. */
    fun f(constraintLayout: ConstraintLayout) = clone(constraintLayout)

    /** Sets the visibility of the view of this id. */
    fun s(viewId: Int, visibility: Int) = setVisibility(viewId, visibility)

    /** Removes the view's connection on this side. */
    fun e(viewId: Int, anchor: Int) = clear(viewId, anchor)

    /** Connects a side of one view to a side of another (0 is the parent). */
    fun g(startId: Int, startSide: Int, endId: Int, endSide: Int) = connect(startId, startSide, endId, endSide)

    /** The constraint of the view of this id. */
    fun k(viewId: Int): a_2 = a_2(getConstraint(viewId))

    /** Applies the constraints to the layout's children. */
    fun b(constraintLayout: ConstraintLayout) = applyTo(constraintLayout)

    /** ConstraintSet.Constraint: e is its layout. */
    class a_2(constraint: Constraint) {
        val e = c_2(constraint.layout)
    }

    /** ConstraintSet.Layout: d is its height. */
    class c_2(private val layout: Layout) {
        var d: Int
            get() = layout.mHeight
            set(value) { layout.mHeight = value }
    }
}
