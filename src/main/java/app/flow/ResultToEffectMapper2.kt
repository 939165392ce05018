package app.flow

/**
 * Adding an ExportState subtype stops this when compiling until it gets a branch.
 */
object ResultToEffectMapper2 : (ExportState) -> LinkState {
    override fun invoke(p1: ExportState) = when(p1) {
        is ExportState.ExportLink -> LinkState(p1.value)
    }
}
