/*
 * Maps a ParseValue action to a ContextStep holding the same value; any new ParseState subtype
 * needs its own branch in this exhaustive when.
 */
package app.flow

object ActionMapper2 : (FlowStep.ParseState) -> FlowStep {
    override fun invoke(action: FlowStep.ParseState) =
        when ( action ) {
            is FlowStep.ParseState.ParseValue ->
                FlowStep.ContextStep(
                    action.value
                )
        }
}
