package app.layout

internal object ResetMeasureRequest : (LayoutNode) -> Unit {
    override fun invoke(layoutNode: LayoutNode) {
        // Nodes that are not valid are skipped. Valid ones are re-requested with false.
        if (layoutNode.isValid()) {
            layoutNode.requestRemeasure(false)
        }
    }
}
