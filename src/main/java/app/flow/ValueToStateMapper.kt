package app.flow

/**
 * Unwraps a DecodeValue into a ContextStep. New DecodeState subtypes need a branch here.
 */
object ValueToStateMapper : (DecodeState) -> ContextStep {
    override fun invoke(p1: DecodeState) = when(p1) {
        is DecodeValue -> ContextStep(p1.value)
    }
}
